/*
 * Converts DeviceType values to and from their JSON string form. Reading takes the next string
 * token and hands it to DeviceType.safeValueOf, and writing emits the value's rawValue.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.DeviceType

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceType {
    // The !! throws NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return DeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceType
  ) {
    writer.value(value.rawValue)
  }
}
