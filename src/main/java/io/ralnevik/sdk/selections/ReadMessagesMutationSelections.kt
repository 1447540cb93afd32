/*
 * Describes the read mutation: a non-null Boolean field with no subselection.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object ReadMessagesMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "read", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "header", CompiledVariable("header")
          ).build()
        )).build()
  )
}
