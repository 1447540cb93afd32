/*
 * Writes the one variable of a SyncContactsMutation, "numbers", into the request JSON.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.SyncContactsMutation

public object SyncContactsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SyncContactsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("numbers")
    // The list adapter writes value.numbers as a JSON array, passing each element through the
    // string adapter.
    Adapters._list(Adapters.StringAdapter).toJson(writer, CustomScalarAdapters.Empty,
          value.numbers)
  }
}
