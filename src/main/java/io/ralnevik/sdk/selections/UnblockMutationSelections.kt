package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * unblock takes the user from the variable of the same name and returns a non-null Boolean.
 */
object UnblockMutationSelections {
  /**
   * Only the Boolean comes back; the local block list is changed separately, as Settings.setBlock
   * does.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "unblock", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "user", CompiledVariable("user")
          ).build()
        )).build()
  )
}
