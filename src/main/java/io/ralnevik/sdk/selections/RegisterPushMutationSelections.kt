/*
 * Describes the registerPush mutation: a non-null Boolean field taking three arguments, with no
 * subselection.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object RegisterPushMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "registerPush", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "fcm", CompiledVariable("fcm")
          ).build(), 
          CompiledArgument.Builder(
            "kind", CompiledVariable("kind")
          ).build(), 
          CompiledArgument.Builder(
            "token", CompiledVariable("token")
          ).build()
        )).build()
  )
}
