/*
 * Writes the single variable of an UnblockMutation, "user", as a JSON string. The name is written
 * first because the writer pairs it with the value that follows.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UnblockMutation

public object UnblockMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UnblockMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("user")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)
  }
}
