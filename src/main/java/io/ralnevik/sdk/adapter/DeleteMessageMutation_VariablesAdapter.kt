package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.DeleteMessageMutation

public object DeleteMessageMutation_VariablesAdapter {
  /**
   * Writes the single "id" variable as a JSON string; the caller is expected to have opened the
   * enclosing object.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Field name must match the mutation's declared variable "id", or the server rejects the
    // request.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
