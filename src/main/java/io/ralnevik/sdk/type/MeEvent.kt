/*
 * Defines the MeEvent union, whose possible types are the invite, reaction and reply events.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.UnionType

class MeEvent {
  companion object {
    val type: UnionType = UnionType("MeEvent", arrayOf(
        InviteEvent.type,
        ReactionEvent.type,
        ReplyEvent.type
      ))
  }
}
