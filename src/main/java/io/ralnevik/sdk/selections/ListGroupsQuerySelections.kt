/*
 * Compiled selections for a paged query over group chats. It returns a non-null list of non-null
 * Chat objects, each read through the shared FChat fragment selections. Paging works the same way
 * as in the favorites query: count and offset arguments bound to same-named operation variables.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FChatSelections
import io.ralnevik.sdk.type.Chat
import io.ralnevik.sdk.type.GraphQLString

public object ListGroupsQuerySelections {
  /**
   * Per-element selection: __typename with a fragment whose condition and only possible type are
   * Chat.
   */
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf(
        "Chat"
      )
    ).selections(FChatSelections.__root).build()
  )

  /**
   * [Chat!]!: the list and each entry are non-null, so an empty result is an empty list. Argument
   * names and variable names match one to one here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groups",
      type =
          Chat.type.notNull().list().notNull()
    ).arguments(listOf(CompiledArgument.Builder("count",
        CompiledVariable("count")).build(), CompiledArgument.Builder("offset",
        CompiledVariable("offset")).build())).selections(__groups).build()
  )
}
