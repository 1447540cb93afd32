/*
 * Compiled selection for a mutation that leaves a chat: one non-null Boolean field, leave. Its
 * chat argument is bound to the operation variable id, the same binding the join mutation uses.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

public object LeaveChatMutationSelections {
  /**
   * leave is a scalar, so there is no selections() call and the whole result is this one flag.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leave",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("chat",
            CompiledVariable("id")).build())).build()
  )
}
