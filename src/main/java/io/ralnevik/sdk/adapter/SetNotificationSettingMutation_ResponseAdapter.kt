/*
 * Maps the set-notification-setting mutation response, a single boolean field
 * "setNotificationSetting", to SetNotificationSettingMutation.Data and back. fromJson loops over
 * the object's keys until selectName reports the end, skipping any other key, and toJson writes
 * just the one pair.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.SetNotificationSettingMutation

public object SetNotificationSettingMutation_ResponseAdapter {
  public object Data : CompositeAdapter<SetNotificationSettingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setNotificationSetting")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SetNotificationSettingMutation.Data {
      var setNotificationSetting: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setNotificationSetting = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If the object has no "setNotificationSetting" key, the !! throws a NullPointerException.
      // If the key repeats, the last value read is used.
      return SetNotificationSettingMutation.Data(
          setNotificationSetting = setNotificationSetting!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SetNotificationSettingMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("setNotificationSetting")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.setNotificationSetting)
    }
  }
}
