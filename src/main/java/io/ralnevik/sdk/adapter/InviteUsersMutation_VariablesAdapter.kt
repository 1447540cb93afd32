/*
 * Writes the invite mutation's variables as two name/value pairs: chat as a string and users as a
 * JSON array of strings.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.InviteUsersMutation

internal object InviteUsersMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: InviteUsersMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Only pairs are written here, so the caller must already have opened the enclosing object on
    // writer.
    writer.name("chat")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)

    writer.name("users")
    Adapters._list(Adapters.StringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.users)
  }
}
