/*
 * Describes the logout mutation as one field with no arguments and a nullable Boolean result,
 * since no notNull wraps it.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import io.ralnevik.sdk.type.GraphQLBoolean

object LogoutMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "logout", GraphQLBoolean.type
      ).build()
  )
}
