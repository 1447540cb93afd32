package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.MarkChatReadMutation

/**
 * Writes the variables of a MarkChatReadMutation as JSON fields; only "id" is emitted.
 */
public object MarkChatReadMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: MarkChatReadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The field name must be written before its value, or the writer has no key to attach the
    // string to.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
