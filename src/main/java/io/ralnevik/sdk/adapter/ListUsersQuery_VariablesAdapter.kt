/*
 * Writes the count and offset variables of ListUsersQuery as JSON fields, leaving out each one
 * whose Optional is absent.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._present
import io.ralnevik.sdk.ListUsersQuery

object ListUsersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListUsersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    if (value.count is Optional.Present) {
      writer.name("count")
      // A Present value holding null is still written, as an explicit JSON null, because the
      // wrapped adapter is the nullable Int one.
      _present(Adapters.NullableIntAdapter)
          .toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      _present(Adapters.NullableIntAdapter)
          .toJson(writer, CustomScalarAdapters.Empty, value.offset)
    }
  }
}
