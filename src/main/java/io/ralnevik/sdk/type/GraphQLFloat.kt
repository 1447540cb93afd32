/*
 * Binds the GraphQL scalar Float to kotlin.Float rather than a double.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Floating Point
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
