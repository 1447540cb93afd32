/*
 * Provides the Apollo schema descriptor for the GraphQL object type named Message.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Message {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Message").build()
  }
}
