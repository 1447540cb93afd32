/*
 * Writes an UpdateProfileInput as fields of an already open JSON object. Every field is Optional
 * and has no required id, so a value whose fields are all Absent writes no names at all. The two
 * enum fields go through their response adapters wrapped as nullable, which lets Present(null)
 * come out as JSON null.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.UpdateProfileInput

object UpdateProfileInput_InputAdapter : CompositeAdapter<UpdateProfileInput> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateProfileInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    `value`: UpdateProfileInput,
    adapterContext: CompositeAdapterContext
  ) {
    if (value.display_name is Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.display_name)
    }
    if (value.image is Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.image)
    }
    // NotificationSetting_ResponseAdapter takes a non-null value, so nullable() is needed to write
    // an explicit null when the caller asks to clear the setting.
    if (value.notification_setting is Present) {
      writer.name("notification_setting")
      NotificationSetting_ResponseAdapter.nullable().present().toJson(writer, CustomScalarAdapters.Empty,
          value.notification_setting)
    }
    // The status field is handled the same way as notification_setting, using the OnlineStatus
    // adapter.
    if (value.status is Present) {
      writer.name("status")
      OnlineStatus_ResponseAdapter.nullable().present().toJson(writer, CustomScalarAdapters.Empty,
          value.status)
    }
    if (value.username is Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.username)
    }
  }
}
