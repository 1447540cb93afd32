/*
 * Writes InviteUserMutation's two variables, "chat" then "user", as JSON strings;
 * customScalarAdapters and withBooleanDefaultValues do not affect the output.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.InviteUserMutation

object InviteUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: InviteUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only name/value pairs are written, so the caller must open and close the enclosing object.
    writer.name("chat")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)

    writer.name("user")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)

  }
}
