/*
 * Binds the GraphQL scalar name Boolean to the Kotlin type kotlin.Boolean.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Boolean
 */
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
