/*
 * Writes an UpdateMessageInput as fields of an already open JSON object. The message must carry an
 * id, which is always written, while attachments, parent and text are written only when Present.
 * The attachments come from a chain of wrapped adapters, and the context is passed on to the
 * nested attachment adapter.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.UpdateMessageInput

object UpdateMessageInput_InputAdapter : CompositeAdapter<UpdateMessageInput> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateMessageInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    `value`: UpdateMessageInput,
    adapterContext: CompositeAdapterContext
  ) {
    // Absent attachments leaves the key out, and Present(null) writes null.
    if (value.attachments is Present) {
      writer.name("attachments")
      // The chain reads from the inside out: each element is an object, elements may be null, and
      // the list itself may be null. For example, Present(listOf(a, null)) writes
      // "attachments":[{...},null].
      AttachmentInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          value.attachments, adapterContext)
    }
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    if (value.parent is Present) {
      writer.name("parent")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.parent)
    }
    if (value.text is Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.text)
    }
  }
}
