/*
 * Describes the response of a query that fetches one message by the id variable. message has no
 * notNull, so the whole field may be null; a returned object reads __typename and, when that is
 * Message, the FMessage fragment fields.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FMessageSelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Message

object GetMessageQuerySelections {
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(FMessageSelections.__root)
    .build()
  )

  /**
   * The id argument is bound by variable name, so the operation must declare a variable called id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = Message.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build())
    ).selections(__message)
    .build()
  )
}
