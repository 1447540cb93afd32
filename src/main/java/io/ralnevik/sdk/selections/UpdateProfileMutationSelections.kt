package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * The single input argument comes from the input variable; only a Boolean comes back.
 */
object UpdateProfileMutationSelections {
  /**
   * Only a Boolean comes back, so the user held in the store is not changed by this response.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "updateProfile", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "input", CompiledVariable("input")
          ).build()
        )).build()
  )
}
