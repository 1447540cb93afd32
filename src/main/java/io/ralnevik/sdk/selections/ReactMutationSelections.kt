/*
 * Describes the react mutation: a single non-null Boolean field with two arguments and no
 * subselection.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object ReactMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "react", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "id", CompiledVariable("id")
          ).build(), 
          CompiledArgument.Builder(
            "reaction", CompiledVariable("reaction")
          ).build()
        )).build()
  )
}
