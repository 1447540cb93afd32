/*
 * Describes the setNotificationSetting mutation: a non-null Boolean field with two arguments and
 * no subselection.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLBoolean

object SetNotificationSettingMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "setNotificationSetting", GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "chat", CompiledVariable("chat")
          ).build(), 
          CompiledArgument.Builder(
            "setting", CompiledVariable("setting")
          ).build()
        )).build()
  )
}
