/*
 * Builds the selection tree for the dm mutation: the user variable passed as the user argument,
 * and the resulting Chat read through FChatSelections.__root, laid out like createGroup's.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FChatSelections
import io.ralnevik.sdk.type.Chat
import io.ralnevik.sdk.type.GraphQLString

/**
 * The direct-message chat with the user in the variable "user"; nullable, so no chat comes back
 * as null.
 */
object DMMutationSelections {
  /**
   * __typename comes first, then a fragment on Chat only that carries FChat's fields.
   */
  private val __dm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf("Chat")
    ).selections(FChatSelections.__root)
    .build()
  )

  /**
   * One field, dm, with one argument; its fields come from __dm.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dm",
      type = Chat.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "user",
        value = CompiledVariable("user")
      ).build())
    ).selections(__dm)
    .build()
  )
}
