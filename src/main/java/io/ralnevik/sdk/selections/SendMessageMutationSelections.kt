/*
 * Describes the sendMessage mutation's response: one non-null Message whose fields all come from
 * the shared message fragment. __root takes its subselection from the list declared above it.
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

object SendMessageMutationSelections {
  /**
   * Must stay above __root, which reads it during object initialization. __typename lets the
   * fragment apply only when the returned object is a Message.
   */
  private val sendMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Message", listOf(
          "Message"
        )
      ).selections(FMessageSelections.__root).build()
  )

  /**
   * The single input argument comes from the input variable, and the non-null Message type means a
   * successful response must include the object.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "sendMessage", Message.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "input", CompiledVariable("input")
          ).build()
        )).selections(sendMessage).build()
  )
}
