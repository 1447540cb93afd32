/*
 * Writes the query's id variable as a plain string under "id". A built-in string needs no custom
 * scalars, so the empty set is passed.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.GetChatQuery

object GetChatQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetChatQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
