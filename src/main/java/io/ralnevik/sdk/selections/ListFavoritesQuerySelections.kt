/*
 * Compiled selections for a paged query over favorite messages. It returns a non-null list of
 * non-null Message objects, each read through the shared FMessage fragment selections. The count
 * and offset arguments are bound to operation variables with the same names.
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

public object ListFavoritesQuerySelections {
  /**
   * Applied to each element: __typename plus a fragment whose only possible type is Message.
   */
  private val __favorites: List<CompiledSelection> = listOf(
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
   * The type is [Message!]!, so an empty page arrives as an empty list, never as null. count and
   * offset are forwarded unchanged from the operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favorites",
      type =
          Message.type.notNull().list().notNull()
    ).arguments(listOf(CompiledArgument.Builder("count",
        CompiledVariable("count")).build(), CompiledArgument.Builder("offset",
        CompiledVariable("offset")).build())).selections(__favorites).build()
  )
}
