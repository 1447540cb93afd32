/*
 * Serializes an EthLoginInput as the fields of a JSON object for a GraphQL request, and it can
 * only write. toJson emits names and values without opening or closing the object, so the caller
 * must already have started one. device and image are written only when Present, while
 * signed_message, token_id, username and wallet are always written. Keys come out in alphabetical
 * order.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.EthLoginInput

object EthLoginInput_InputAdapter : CompositeAdapter<EthLoginInput> {
  /**
   * Any attempt to read this type from a response ends in IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): EthLoginInput = throw IllegalStateException("Input type used in output position")


  override fun toJson(
    writer: JsonWriter,
    value: EthLoginInput,
    adapterContext: CompositeAdapterContext
  ) {
    // An Absent device leaves the key out entirely, while Present(null) writes "device": null. In
    // the chain, present() unwraps the Optional, nullable() handles null, and obj() puts the
    // nested value in its own braces.
    if (value.device is Optional.Present) {
      writer.name("device")
      CreateDeviceInput_InputAdapter.obj().nullable().present().toJson(writer, value.device, adapterContext)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
    writer.name("signed_message")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.signed_message)
    writer.name("token_id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token_id)
    writer.name("username")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.username)
    writer.name("wallet")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.wallet)
  }
}
