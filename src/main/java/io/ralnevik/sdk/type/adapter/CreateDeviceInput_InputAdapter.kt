/*
 * Serializes a CreateDeviceInput into the fields of a JSON object already opened by the caller.
 * Decoding throws IllegalStateException because the type is input-only. device_type, ik, opk, pks
 * and spk are always written, and fcm_token is written only when it is Optional.Present.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.CreateDeviceInput

public object CreateDeviceInput_InputAdapter : CompositeAdapter<CreateDeviceInput> {
  public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      CreateDeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    `value`: CreateDeviceInput,
    adapterContext: CompositeAdapterContext,
  ) {
    writer.name("device_type")
    // device_type is encoded by DeviceType_ResponseAdapter, the same adapter used on the response
    // side.
    DeviceType_ResponseAdapter.toJson(writer,
        CustomScalarAdapters.Empty, value.device_type)
    // When fcm_token is Absent, the key is omitted. When it is Present(null), "fcm_token": null is
    // sent.
    if (value.fcm_token is Optional.Present) {
      writer.name("fcm_token")
      NullableStringAdapter.present().toJson(writer,
          CustomScalarAdapters.Empty, value.fcm_token)
    }
    writer.name("ik")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ik)
    writer.name("opk")
    // opk is written as a JSON array of non-null strings, so an empty list yields [].
    StringAdapter.list().toJson(writer,
        CustomScalarAdapters.Empty, value.opk)
    writer.name("pks")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pks)
    writer.name("spk")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.spk)
  }
}
