/*
 * Serializes an AttachmentInput as name/value pairs into a JSON object the caller has already
 * opened, because toJson writes field names but never begins or ends the object. The fields id,
 * type and url are always written. Every Optional field is written only when it is
 * Optional.Present, so Absent leaves the key out and Present(null) sends an explicit null. Reading
 * is refused, since this type only travels as request input.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.AttachmentInput

public object AttachmentInput_InputAdapter : CompositeAdapter<AttachmentInput> {
  public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      AttachmentInput {
    // Any attempt to decode this type from a response fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    `value`: AttachmentInput,
    adapterContext: CompositeAdapterContext,
  ) {
    // For example, address = Optional.Absent writes nothing, while Optional.Present(null) writes
    // "address": null. present() unwraps the Optional before the nullable string adapter writes
    // the inner value.
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.address)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.data)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.duration)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.height)
    }
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    // Coordinates go through the nullable double adapter, so a present null becomes JSON null and
    // a number is written as a JSON number.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      DoubleAdapter.nullable().present().toJson(writer,
          CustomScalarAdapters.Empty, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      DoubleAdapter.nullable().present().toJson(writer,
          CustomScalarAdapters.Empty, value.longitude)
    }
    if (value.mime is Optional.Present) {
      writer.name("mime")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.mime)
    }
    // The enum is written as its rawValue string through the shared AttachmentType response
    // adapter.
    writer.name("type")
    AttachmentType_ResponseAdapter.toJson(writer,
        CustomScalarAdapters.Empty, value.type)
    writer.name("url")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.width)
    }
  }
}
