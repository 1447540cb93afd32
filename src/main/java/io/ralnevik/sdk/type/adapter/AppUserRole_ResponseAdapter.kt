/*
 * Converts the AppUserRole enum to and from its JSON form. Reading takes the next string token and
 * resolves it with AppUserRole.safeValueOf, and writing emits the value's rawValue string.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.AppUserRole

public object AppUserRole_ResponseAdapter : Adapter<AppUserRole> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppUserRole {
    // The !! makes a JSON null at this position throw NullPointerException instead of producing a
    // role.
    val rawValue = reader.nextString()!!
    return AppUserRole.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppUserRole,
  ) {
    writer.value(value.rawValue)
  }
}
