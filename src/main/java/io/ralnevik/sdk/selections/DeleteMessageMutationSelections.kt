/*
 * Describes the response shape of a mutation with one root field, removeMessage, which reads its
 * id argument from the operation variable id and returns a non-null boolean.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object DeleteMessageMutationSelections {
  private val __removeMessage = CompiledField.Builder(
    name = "removeMessage",
    type = GraphQLBoolean.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "id",
      value = CompiledVariable("id")
    ).build())
  ).build()

  /**
   * Holds only that one field, with no nested selections, since a boolean is a leaf value.
   */
  val __root: List<CompiledSelection> = listOf(
    __removeMessage
  )
}
