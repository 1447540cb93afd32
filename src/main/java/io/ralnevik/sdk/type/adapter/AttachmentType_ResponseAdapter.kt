/*
 * Maps the AttachmentType enum to and from JSON strings. Decoding reads the next string and passes
 * it to AttachmentType.safeValueOf, and encoding writes the enum's rawValue.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.AttachmentType

public object AttachmentType_ResponseAdapter : Adapter<AttachmentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttachmentType {
    // A JSON null here fails on the !! with NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return AttachmentType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachmentType,
  ) {
    writer.value(value.rawValue)
  }
}
