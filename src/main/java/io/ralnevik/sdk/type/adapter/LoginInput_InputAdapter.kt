/*
 * Writes a LoginInput into the body of a JSON object the caller has already opened, and refuses
 * reading with IllegalStateException. Six fields are Optional and are emitted only when Present.
 * user_id and username are required strings and are written last. Keys are written in alphabetical
 * order.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.LoginInput

object LoginInput_InputAdapter : CompositeAdapter<LoginInput> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): LoginInput = throw IllegalStateException("Input type used in output position")


  override fun toJson(
    writer: JsonWriter,
    value: LoginInput,
    adapterContext: CompositeAdapterContext
  ) {
    // Example: access_token = Optional.Absent writes no key at all, Optional.Present(null) writes
    // "access_token": null, and Present("abc") writes "access_token": "abc". present() unwraps the
    // Optional before NullableStringAdapter writes the string or null.
    if (value.access_token is Optional.Present) {
      writer.name("access_token")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.access_token)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      // obj() wraps the nested adapter so the device is written inside its own braces, and
      // nullable() writes a null device as JSON null. adapterContext is passed on to the nested
      // adapter.
      CreateDeviceInput_InputAdapter.obj().nullable().present().toJson(writer, value.device, adapterContext)
    }
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.display_name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.email)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
    if (value.is_1webchat is Optional.Present) {
      writer.name("is_1webchat")
      // is_1webchat is written as a JSON boolean or null, not as a string.
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.is_1webchat)
    }
    writer.name("user_id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user_id)
    writer.name("username")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.username)
  }
}
