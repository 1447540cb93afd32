/*
 * Provides the Apollo schema descriptor for the GraphQL object type named Mention.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Mention {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mention").build()
  }
}
