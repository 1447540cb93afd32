/*
 * Holds the schema descriptor that identifies the mutation root by its type name.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Root Mutation
 */
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
