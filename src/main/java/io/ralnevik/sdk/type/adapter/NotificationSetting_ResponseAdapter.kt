/*
 * Converts NotificationSetting to and from a JSON string. The read token is passed to
 * NotificationSetting.safeValueOf, and rawValue is written on output.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.NotificationSetting

object NotificationSetting_ResponseAdapter : Adapter<NotificationSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationSetting {
    // The !! throws NullPointerException if the reader yields no string.
    val rawValue = reader.nextString()!!
    return NotificationSetting.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationSetting
  ) {
    writer.value(value.rawValue)
  }
}
