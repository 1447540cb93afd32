/*
 * Describes the response of a flag mutation: the root field flag takes the input variable and
 * returns a non-null Flag object, of which only its id is read back.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.Flag
import io.ralnevik.sdk.type.GraphQLID

object FlagMutationSelections {
  /**
   * Declared before __root, which embeds it, because object properties initialize top to bottom.
   */
  private val __flag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flag",
      type = Flag.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build())
    ).selections(__flag)
    .build()
  )
}
