/*
 * Serializes ListGroupsQuery's optional count and offset variables into a JSON object the caller
 * has opened, emitting a key only for a Present value.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ListGroupsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListGroupsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListGroupsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    if (value.count is Optional.Present) {
      writer.name("count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
    // With count Absent and offset Present(20), only "offset": 20 is written.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.offset)
    }
  }
}
