/*
 * Object type descriptor for ReplyEvent, one of the MeEvent union's members.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class ReplyEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ReplyEvent").build()
  }
}
