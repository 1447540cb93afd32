/*
 * Writes the leave mutation's only variable, id, as a string pair. The enclosing JSON object must
 * already be open on the writer.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.LeaveChatMutation

internal object LeaveChatMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: LeaveChatMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
