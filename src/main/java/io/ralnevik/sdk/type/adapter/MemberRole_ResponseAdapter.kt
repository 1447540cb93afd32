/*
 * Reads and writes MemberRole as a JSON string. The token is passed to MemberRole.safeValueOf, and
 * rawValue is written back. ModMemberInput_InputAdapter also reuses this adapter to write a role
 * into a request.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.MemberRole

object MemberRole_ResponseAdapter : Adapter<MemberRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberRole {
    val rawValue = reader.nextString()!!
    return MemberRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MemberRole
  ) {
    writer.value(value.rawValue)
  }
}
