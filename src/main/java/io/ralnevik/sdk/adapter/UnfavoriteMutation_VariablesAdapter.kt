/*
 * Serializes an UnfavoriteMutation's one variable, "message", as a JSON string under that name.
 * The name call comes first because the writer pairs it with the next value.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UnfavoriteMutation

public object UnfavoriteMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UnfavoriteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("message")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
  }
}
