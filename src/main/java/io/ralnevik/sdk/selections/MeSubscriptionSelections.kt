/*
 * Describes the me subscription, whose single non-null field yields an event of one of three
 * kinds: invite, reply or reaction. The lists nest three deep. __root holds me, me holds one
 * type-conditioned branch per kind, and each branch repeats __typename and its condition before
 * reaching the matching shared fragment.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FInviteSelections
import io.ralnevik.sdk.fragment.selections.FReactionSelections
import io.ralnevik.sdk.fragment.selections.FReplySelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.MeEvent

object MeSubscriptionSelections {
  /**
   * Inner list of the invite branch: __typename plus a fragment conditioned on InviteEvent that
   * supplies FInviteSelections' fields. The reply and reaction lists below follow the same
   * pattern.
   */
  private val onInviteEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "InviteEvent", listOf(
          "InviteEvent"
        )
      ).selections(FInviteSelections.__root).build()
  )

  private val onReplyEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "ReplyEvent", listOf(
          "ReplyEvent"
        )
      ).selections(FReplySelections.__root).build()
  )

  private val onReactionEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "ReactionEvent", listOf(
          "ReactionEvent"
        )
      ).selections(FReactionSelections.__root).build()
  )

  /**
   * Each possibleTypes list names one distinct type, so for a given event at most one branch
   * matches its __typename and adds fields. An event of any other type yields only __typename.
   */
  private val me: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "InviteEvent", listOf(
          "InviteEvent"
        )
      ).selections(onInviteEvent).build(),
      CompiledFragment.Builder(
        "ReplyEvent", listOf(
          "ReplyEvent"
        )
      ).selections(onReplyEvent).build(),
      CompiledFragment.Builder(
        "ReactionEvent", listOf(
          "ReactionEvent"
        )
      ).selections(onReactionEvent).build()
  )

  /**
   * Declared last because it reads me, and me reads the three branch lists, all of which must
   * already be initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "me", MeEvent.type.notNull()
      ).selections(me).build()
  )
}
