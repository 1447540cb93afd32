/*
 * Compiled selections for a paged query over the replies to one message. It returns a non-null
 * list of non-null Message objects read through FMessage fragment selections. Unlike the other
 * list queries, two of its arguments take variables with different names from the schema
 * arguments.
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

public object ListRepliesQuerySelections {
  /**
   * Per-element selection: __typename plus the Message-only fragment.
   */
  private val __replies: List<CompiledSelection> = listOf(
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
   * Arguments map as count to the variable limit, message to message, and offset to skip. A caller
   * therefore sets limit and skip, not count and offset. Changing either name on one side alone
   * breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replies",
      type =
          Message.type.notNull().list().notNull()
    ).arguments(listOf(CompiledArgument.Builder("count",
        CompiledVariable("limit")).build(), CompiledArgument.Builder("message",
        CompiledVariable("message")).build(), CompiledArgument.Builder("offset",
        CompiledVariable("skip")).build())).selections(__replies).build()
  )
}
