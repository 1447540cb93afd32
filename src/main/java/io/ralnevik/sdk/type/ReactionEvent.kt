/*
 * Object type descriptor for ReactionEvent, one of the MeEvent union's members.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class ReactionEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ReactionEvent").build()
  }
}
