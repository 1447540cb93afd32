/*
 * Serializes the register-push mutation's variables into the current JSON object in a fixed order:
 * "token" as a string, then "kind" through DeviceType_ResponseAdapter, then "fcm" only if the
 * caller supplied it.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.RegisterPushMutation
import io.ralnevik.sdk.type.adapter.DeviceType_ResponseAdapter

public object RegisterPushMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RegisterPushMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)
    writer.name("kind")
    DeviceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.kind)
    // fcm is optional and only written when a value was given
    if (value.fcm is Optional.Present) {
      writer.name("fcm")
      // present() unwraps Optional.Present before the nullable boolean adapter runs, so
      // Present(null) is written as an explicit JSON null, while Absent leaves the key out
      // entirely.
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.fcm)
    }
  }
}
