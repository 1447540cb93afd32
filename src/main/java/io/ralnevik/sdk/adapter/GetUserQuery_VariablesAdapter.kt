package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.GetUserQuery

object GetUserQuery_VariablesAdapter {
  /**
   * Only the required "id" variable is written, so withBooleanDefaultValues does not change the
   * output here.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: GetUserQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // "id" must match the variable name used in the query document, or the server cannot bind it.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

  }
}
