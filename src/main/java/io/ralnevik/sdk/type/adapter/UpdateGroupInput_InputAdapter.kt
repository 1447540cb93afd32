/*
 * Serializes an UpdateGroupInput into the fields of a JSON object that is already open, for use as
 * a GraphQL input variable. Each optional field is written only when it is Present, so Absent
 * fields are left out while a Present null becomes JSON null. The id field is required and is
 * written every time. Field names go out in the order _private, description, id, image, name, and
 * the caller must begin and end the surrounding object.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.type.UpdateGroupInput

object UpdateGroupInput_InputAdapter : CompositeAdapter<UpdateGroupInput> {
  /**
   * Input types are only sent and never parsed, so reading always fails here.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateGroupInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    `value`: UpdateGroupInput,
    adapterContext: CompositeAdapterContext
  ) {
    // Checking Present lets the server tell "leave unchanged" (the key is missing) apart from
    // "clear" (Present(null) written as null).
    if (value._private is Present) {
      writer.name("_private")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value._private)
    }
    if (value.description is Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.description)
    }
    // id is a plain non-optional String, so it is written without a Present check.
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    if (value.image is Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.image)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.name)
    }
  }
}
