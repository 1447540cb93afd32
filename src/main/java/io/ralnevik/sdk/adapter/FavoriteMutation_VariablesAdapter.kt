/*
 * Serializes FavoriteMutation's variables into an object the caller has already opened. Because
 * message is a plain String, CustomScalarAdapters.Empty is used instead of the caller's adapters.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.FavoriteMutation

public object FavoriteMutation_VariablesAdapter {
  /**
   * Writes only the "message" variable as a string.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: FavoriteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("message")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
  }
}
