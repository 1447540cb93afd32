/*
 * Binds the GraphQL scalar name String to the Kotlin type kotlin.String.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in String
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
