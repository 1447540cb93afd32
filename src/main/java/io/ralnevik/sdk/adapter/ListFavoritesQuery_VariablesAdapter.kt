/*
 * Writes ListFavoritesQuery's count and offset variables as JSON name/value pairs into an object
 * the caller has already opened. Neither key is required.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ListFavoritesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListFavoritesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListFavoritesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Absent leaves the key out, while Present(null) still writes "count": null because the
    // adapter is the nullable Int one.
    if (value.count is Optional.Present) {
      writer.name("count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.offset)
    }
  }
}
