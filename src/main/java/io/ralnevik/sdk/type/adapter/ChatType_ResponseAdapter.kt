/*
 * Reads a ChatType from the next JSON string via ChatType.safeValueOf and writes it back as its
 * rawValue string.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.ChatType

public object ChatType_ResponseAdapter : Adapter<ChatType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatType {
    // The !! turns a JSON null here into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ChatType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatType,
  ) {
    writer.value(value.rawValue)
  }
}
