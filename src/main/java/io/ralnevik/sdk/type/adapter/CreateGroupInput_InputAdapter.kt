/*
 * Encodes a CreateGroupInput as name/value pairs inside a JSON object opened by the caller.
 * Decoding throws IllegalStateException because this is an input type. Four fields are optional
 * and written only when Optional.Present, and name is always written.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.CreateGroupInput

public object CreateGroupInput_InputAdapter : CompositeAdapter<CreateGroupInput> {
  public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      CreateGroupInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    `value`: CreateGroupInput,
    adapterContext: CompositeAdapterContext,
  ) {
    // The key is written literally as "_private", with the underscore included.
    if (value._private is Optional.Present) {
      writer.name("_private")
      NullableBooleanAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value._private)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.description)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.image)
    }
    if (value.invites is Optional.Present) {
      writer.name("invites")
      // invites permits both a null list and null elements. Present(null) writes null,
      // Present(listOf("a", null)) writes ["a", null], and Absent omits the key.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          CustomScalarAdapters.Empty, value.invites)
    }
    // name is the only field written unconditionally, as a non-null string.
    writer.name("name")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
  }
}
