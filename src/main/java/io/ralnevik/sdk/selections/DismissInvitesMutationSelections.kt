/*
 * Describes the response of a mutation whose only root field, dismissInvites, passes the operation
 * variable chat as its chat argument and yields a non-null boolean.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object DismissInvitesMutationSelections {
  /**
   * No nested selections follow, because the result is a scalar with nothing below it to select.
   */
  private val __dismissInvites = CompiledField.Builder(
    name = "dismissInvites",
    type = GraphQLBoolean.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "chat",
      value = CompiledVariable("chat")
    ).build())
  ).build()

  val __root: List<CompiledSelection> = listOf(
    __dismissInvites
  )
}
