/*
 * Maps OnlineStatus between Kotlin and its JSON string form. fromJson passes the string token to
 * OnlineStatus.safeValueOf, and toJson writes the value's rawValue.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.OnlineStatus

object OnlineStatus_ResponseAdapter : Adapter<OnlineStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnlineStatus {
    // The !! throws NullPointerException when nextString returns null.
    val rawValue = reader.nextString()!!
    return OnlineStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnlineStatus
  ) {
    writer.value(value.rawValue)
  }
}
