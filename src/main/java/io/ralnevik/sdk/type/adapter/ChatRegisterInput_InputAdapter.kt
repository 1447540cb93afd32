/*
 * Writes a ChatRegisterInput as name/value pairs into a JSON object the caller has opened.
 * Decoding is rejected with IllegalStateException because the type is only sent as input. email,
 * password and username are always written as non-null strings, while image is written only when
 * it is Optional.Present.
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
import io.ralnevik.sdk.type.ChatRegisterInput

public object ChatRegisterInput_InputAdapter : CompositeAdapter<ChatRegisterInput> {
  public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      ChatRegisterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    `value`: ChatRegisterInput,
    adapterContext: CompositeAdapterContext,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    // If image is Optional.Absent, the key is left out. Optional.Present(null) sends "image":
    // null, so the two cases reach the server differently.
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.image)
    }
    writer.name("password")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.password)
    writer.name("username")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.username)
  }
}
