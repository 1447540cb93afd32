/*
 * Writes a ModMemberInput as the fields of a JSON object the caller has already opened. chat and
 * user are always written, and role only when it is Present. Reading this type from JSON is
 * refused with IllegalStateException.
 */
package io.ralnevik.sdk.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.ModMemberInput

object ModMemberInput_InputAdapter : CompositeAdapter<ModMemberInput> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ModMemberInput = throw IllegalStateException("Input type used in output position")


  override fun toJson(
    writer: JsonWriter,
    value: ModMemberInput,
    adapterContext: CompositeAdapterContext
  ) {
    writer.name("chat")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)
    if (value.role is Optional.Present) {
      writer.name("role")
      // The role goes through MemberRole_ResponseAdapter, so it is written as its rawValue string.
      // A Present(null) role writes "role": null, and an Absent one writes no key.
      MemberRole_ResponseAdapter.nullable().present().toJson(writer, CustomScalarAdapters.Empty, value.role)
    }
    writer.name("user")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)
  }
}
