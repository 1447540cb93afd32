/*
 * Builds the selection tree for the core subscription, whose single field is a non-null
 * BroadcastEvent. The event splits by type: a DeleteEvent is read through FDeleteSelections and an
 * EntityEvent through FEntitySelections. Each branch nests twice: an inline fragment on the type
 * contains __typename plus another fragment on that same type. The fields therefore arrive under
 * that inner fragment.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FDeleteSelections
import io.ralnevik.sdk.fragment.selections.FEntitySelections
import io.ralnevik.sdk.type.BroadcastEvent
import io.ralnevik.sdk.type.GraphQLString

/**
 * Selections for the core subscription, one inline fragment per event type.
 */
object CoreSubscriptionSelections {
  /**
   * Inner list for a DeleteEvent; the outer fragment in core already restricts it to that type.
   */
  private val onDeleteEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "DeleteEvent", listOf(
          "DeleteEvent"
        )
      ).selections(FDeleteSelections.__root).build()
  )

  /**
   * The same inner list, for an EntityEvent.
   */
  private val onEntityEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "EntityEvent", listOf(
          "EntityEvent"
        )
      ).selections(FEntitySelections.__root).build()
  )

  /**
   * An event of any other type yields only __typename.
   */
  private val core: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "DeleteEvent", listOf(
          "DeleteEvent"
        )
      ).selections(onDeleteEvent).build(),
      CompiledFragment.Builder(
        "EntityEvent", listOf(
          "EntityEvent"
        )
      ).selections(onEntityEvent).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "core", BroadcastEvent.type.notNull()
      ).selections(core).build()
  )
}
