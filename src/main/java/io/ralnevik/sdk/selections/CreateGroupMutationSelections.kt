/*
 * Builds the selection tree for the createGroup mutation: the input variable as its one argument,
 * and the created Chat read through FChatSelections.__root behind a __typename.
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
 * The new group is read through FChat; the result is nullable, so a failed create comes back as
 * null.
 */
object CreateGroupMutationSelections {
  /**
   * The fragment applies only to Chat, its one possible type.
   */
  private val __createGroup: List<CompiledSelection> = listOf(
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
   * The argument name and the variable name are both input; renaming one does not rename the
   * other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createGroup",
      type = Chat.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build())
    ).selections(__createGroup)
    .build()
  )
}
