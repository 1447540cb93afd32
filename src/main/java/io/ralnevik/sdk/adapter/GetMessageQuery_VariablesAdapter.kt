/*
 * Writes GetMessageQuery's only variable, id, as a JSON string under the name "id". The
 * customScalarAdapters and withBooleanDefaultValues parameters are never read.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.GetMessageQuery

object GetMessageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetMessageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
  }
}
