/*
 * Binds the GraphQL scalar name Int to the Kotlin type kotlin.Int.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Int
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
