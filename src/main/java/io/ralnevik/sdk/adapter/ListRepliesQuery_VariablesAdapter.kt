/*
 * Writes ListRepliesQuery's variables into a caller-opened JSON object: message always, skip and
 * limit only when Present.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ListRepliesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListRepliesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListRepliesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // message is a plain String, so its key is always emitted.
    writer.name("message")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    // For skip Present(10) and limit Absent, the output gains "skip": 10 and no limit key.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.skip)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.limit)
    }
  }
}
