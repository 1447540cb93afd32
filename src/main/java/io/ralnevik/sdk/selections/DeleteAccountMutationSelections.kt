/*
 * Builds the selection tree for the deleteAccount mutation, a single field with no arguments and
 * no sub-selections.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * deleteAccount takes no arguments and returns a non-null Boolean.
 */
object DeleteAccountMutationSelections {
  /**
   * The result is a scalar, so no selections are attached.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "deleteAccount", GraphQLBoolean.type.notNull()
      ).build()
  )
}
