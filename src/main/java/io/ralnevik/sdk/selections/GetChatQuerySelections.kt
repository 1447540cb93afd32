/*
 * Describes the response of a query that fetches one chat by the id variable. The chat field has
 * no notNull, so it may come back null; when present, its __typename is read and the FChat
 * fragment fields apply if that type is Chat.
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

object GetChatQuerySelections {
  /**
   * __typename is selected so the fragment's Chat type condition can be checked against the
   * returned object.
   */
  private val __chat: List<CompiledSelection> = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chat",
      type = Chat.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build())
    ).selections(__chat)
    .build()
  )
}
