/*
 * Writes a SendMessageInput into a JSON object the caller has already opened. fromJson only
 * throws, so this type cannot be read back. chat is the one required field, and attachments, id,
 * parent and text are written only when Present. Keys come out in alphabetical order.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.SendMessageInput

object SendMessageInput_InputAdapter : CompositeAdapter<SendMessageInput> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      SendMessageInput = throw IllegalStateException("Input type used in output position")


  override fun toJson(
    writer: JsonWriter,
    value: SendMessageInput,
    adapterContext: CompositeAdapterContext
  ) {
    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      // The adapter chain works from the outside in: present() unwraps the Optional, nullable()
      // writes null as JSON null, list() writes an array, and obj() puts each AttachmentInput in
      // its own braces. For example, Present(listOf(a, b)) yields "attachments": [{...}, {...}].
      AttachmentInput_InputAdapter.obj().list().nullable().present().toJson(writer, value.attachments, adapterContext)
    }
    writer.name("chat")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
    if (value.parent is Optional.Present) {
      writer.name("parent")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.parent)
    }
    // An Absent text leaves no key, so nothing in this adapter requires text or attachments to be
    // set.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.text)
    }
  }
}
