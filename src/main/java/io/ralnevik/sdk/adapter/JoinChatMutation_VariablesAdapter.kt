/*
 * Writes the join mutation's only variable, id, as a string pair into an object that the caller
 * has already opened on the writer.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.JoinChatMutation

internal object JoinChatMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: JoinChatMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
