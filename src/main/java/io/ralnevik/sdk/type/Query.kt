/*
 * Holds the schema descriptor that identifies the query root by its type name.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Root Query
 */
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
