/*
 * Compiled selections for a paged, searchable query over the messages of one chat. It returns a
 * non-null list of non-null Message objects read through FMessage fragment selections. Four
 * arguments are passed, and three of them use variables with the same name. The schema argument
 * searchTerm takes the operation variable search.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FMessageSelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Message

public object ListMessagesQuerySelections {
  /**
   * Per-element selection: __typename plus the Message-only fragment shared with the favorites and
   * replies queries.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf(
        "Message"
      )
    ).selections(FMessageSelections.__root).build()
  )

  /**
   * Arguments map as chat to chat, count to count, offset to offset, and searchTerm to search.
   * Renaming the search variable in the operation must be mirrored in CompiledVariable("search"),
   * or the binding breaks.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type =
          Message.type.notNull().list().notNull()
    ).arguments(listOf(CompiledArgument.Builder("chat",
        CompiledVariable("chat")).build(), CompiledArgument.Builder("count",
        CompiledVariable("count")).build(), CompiledArgument.Builder("offset",
        CompiledVariable("offset")).build(), CompiledArgument.Builder("searchTerm",
        CompiledVariable("search")).build())).selections(__messages).build()
  )
}
