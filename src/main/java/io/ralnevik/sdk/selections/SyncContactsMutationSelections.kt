package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * The numbers argument comes from the variable of the same name; the result is a non-null Boolean.
 */
object SyncContactsMutationSelections {
  /**
   * No users come back here; the contacts pager loads them separately through API.users.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "syncContacts", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "numbers", CompiledVariable("numbers")
          ).build()
        )).build()
  )
}
