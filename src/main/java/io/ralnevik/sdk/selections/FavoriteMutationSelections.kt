/*
 * Describes the response of a mutation whose root field favorite returns a non-null boolean.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object FavoriteMutationSelections {
  /**
   * The field's id argument is read from the operation variable named message, so callers supply a
   * variable called message, not id.
   */
  private val __favorite = CompiledField.Builder(
    name = "favorite",
    type = GraphQLBoolean.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "id",
      value = CompiledVariable("message")
    ).build())
  ).build()

  val __root: List<CompiledSelection> = listOf(
    __favorite
  )
}
