/*
 * Converts UserRole to and from its raw JSON string for responses, and writes it back out the same
 * way.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.UserRole

object UserRole_ResponseAdapter : Adapter<UserRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRole {
    // The !! throws when the JSON value is null, so this adapter only handles roles that are
    // present.
    val _rawValue = reader.nextString()!!
    return UserRole.safeValueOf(_rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRole
  ) {
    // Writes rawValue, the same string that safeValueOf takes in fromJson.
    writer.value(value.rawValue)
  }
}
