/*
 * Writes the read-messages mutation's variables as JSON: one "header" key holding the mutation's
 * header string, encoded with the plain string adapter and no custom scalar adapters.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.ReadMessagesMutation

public object ReadMessagesMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReadMessagesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("header")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.header)
  }
}
