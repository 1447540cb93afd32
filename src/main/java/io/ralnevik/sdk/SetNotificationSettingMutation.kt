/*
 * Declares the SetNotificationSetting GraphQL mutation, which sends a chat ID and a
 * NotificationSetting value as the $chat and $setting variables. The reply is a single Boolean,
 * which the response adapter parses into Data. The companion constants supply the id, document and
 * name returned by the Mutation overrides.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.SetNotificationSettingMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.SetNotificationSettingMutation_VariablesAdapter
import io.ralnevik.sdk.selections.SetNotificationSettingMutationSelections
import io.ralnevik.sdk.type.NotificationSetting

data class SetNotificationSettingMutation(
  val chat: String,
  val setting: NotificationSetting,
) : Mutation<SetNotificationSettingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes chat and setting as JSON variables through the variables adapter and passes along the
    // context's default-Boolean setting.
    SetNotificationSettingMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues,
    )
  }

  override fun adapter(): CompositeAdapter<Data> = SetNotificationSettingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
  .selections(SetNotificationSettingMutationSelections.__root)
  .build()

  /**
   * setNotificationSetting is a scalar Boolean result, so the document selects it with no
   * subfields.
   */
  data class Data(
    val setNotificationSetting: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b163fc6a5e693a117714855d586310670f601cc093c4b8770128978235a1f153"

    /**
     * ${'$'} yields a literal dollar sign, which keeps $chat and $setting as GraphQL variables.
     * chat is declared ID!, so the Kotlin String is sent as that non-null ID.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetNotificationSetting(${'$'}chat: ID!, ${'$'}setting: NotificationSetting!) { setNotificationSetting(chat: ${'$'}chat, setting: ${'$'}setting) }"

    const val OPERATION_NAME: String = "SetNotificationSetting"
  }
}
