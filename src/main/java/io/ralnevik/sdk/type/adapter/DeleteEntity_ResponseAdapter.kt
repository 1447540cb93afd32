/*
 * Converts DeleteEntity to and from JSON. Reading passes the next string token to
 * DeleteEntity.safeValueOf, and writing outputs the enum's rawValue string.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.DeleteEntity

public object DeleteEntity_ResponseAdapter : Adapter<DeleteEntity> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteEntity {
    // A JSON null at this point throws NullPointerException because of the !!.
    val rawValue = reader.nextString()!!
    return DeleteEntity.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteEntity,
  ) {
    writer.value(value.rawValue)
  }
}
