/*
 * Holds the GraphQL object type named Chat as a single companion constant.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Chat {
  companion object {
    val type: ObjectType = ObjectType.Builder("Chat").build()
  }
}
