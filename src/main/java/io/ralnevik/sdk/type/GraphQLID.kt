/*
 * Binds the GraphQL ID scalar to kotlin.String, so IDs travel as strings.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in ID
 */
class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
