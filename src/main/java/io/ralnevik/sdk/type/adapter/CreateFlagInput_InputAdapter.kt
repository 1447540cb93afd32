/*
 * Writes a CreateFlagInput into a JSON object the caller has opened. Only reason is written every
 * time. chat, message and user appear only when Optional.Present. Decoding throws
 * IllegalStateException since the type is sent only as input.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.CreateFlagInput

public object CreateFlagInput_InputAdapter : CompositeAdapter<CreateFlagInput> {
  public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      CreateFlagInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    `value`: CreateFlagInput,
    adapterContext: CompositeAdapterContext,
  ) {
    // chat, message and user each follow the same rule: Absent drops the key and Present(null)
    // writes null. A flag can therefore carry any mix of them alongside the required reason.
    if (value.chat is Optional.Present) {
      writer.name("chat")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.chat)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.message)
    }
    writer.name("reason")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reason)
    if (value.user is Optional.Present) {
      writer.name("user")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.user)
    }
  }
}
