package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * The argument is named "id" but takes its value from the variable "message", as in Favorite.
 */
object UnfavoriteMutationSelections {
  /**
   * The server argument is "id" and the declared variable is "message"; renaming one side to match
   * the other breaks the call.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "unfavorite", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "id", CompiledVariable("message")
          ).build()
        )).build()
  )
}
