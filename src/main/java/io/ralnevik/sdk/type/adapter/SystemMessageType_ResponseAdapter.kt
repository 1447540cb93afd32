/*
 * Converts SystemMessageType to and from a JSON string. The read token goes to
 * SystemMessageType.safeValueOf, and writing emits rawValue.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.SystemMessageType

object SystemMessageType_ResponseAdapter : Adapter<SystemMessageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SystemMessageType {
    // If the reader returns null, !! throws NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return SystemMessageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SystemMessageType
  ) {
    writer.value(value.rawValue)
  }
}
