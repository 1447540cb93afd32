package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

/**
 * The group is named by the variable "id"; the result is a non-null Boolean.
 */
object DeleteGroupMutationSelections {
  /**
   * Only the Boolean comes back; the store keeps the chat until removeChat runs, as it does on a
   * Chat delete event.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "deleteGroup", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "id", CompiledVariable("id")
          ).build()
        )).build()
  )
}
