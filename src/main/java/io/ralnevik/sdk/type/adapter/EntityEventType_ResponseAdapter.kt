/*
 * Maps EntityEventType to and from a JSON string. fromJson passes the raw token to
 * EntityEventType.safeValueOf, and toJson writes rawValue back, so both directions use one string
 * form.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.EntityEventType

object EntityEventType_ResponseAdapter : Adapter<EntityEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntityEventType {
    // A null string from the reader fails here through !! before any lookup is tried.
    val rawValue = reader.nextString()!!
    return EntityEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EntityEventType
  ) {
    writer.value(value.rawValue)
  }
}
