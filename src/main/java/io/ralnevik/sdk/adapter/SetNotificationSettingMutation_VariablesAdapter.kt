/*
 * Serializes the set-notification-setting mutation's variables as two keys in order: "chat", a
 * string, and "setting", encoded by NotificationSetting_ResponseAdapter. Both use empty custom
 * scalar adapters, so neither value goes through a registered custom scalar.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.SetNotificationSettingMutation
import io.ralnevik.sdk.type.adapter.NotificationSetting_ResponseAdapter

public object SetNotificationSettingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SetNotificationSettingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("chat")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)
    writer.name("setting")
    NotificationSetting_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.setting)
  }
}
