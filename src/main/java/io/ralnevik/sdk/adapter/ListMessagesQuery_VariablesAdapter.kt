/*
 * Writes ListMessagesQuery's variables into a JSON object opened by the caller. chat is always
 * written; count, offset and search are written only when Present.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ListMessagesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListMessagesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListMessagesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // chat is a plain String, not an Optional, so its key is emitted unconditionally.
    writer.name("chat")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)
    if (value.count is Optional.Present) {
      writer.name("count")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, CustomScalarAdapters.Empty, value.offset)
    }
    // search uses the nullable String adapter, so Present(null) produces "search": null rather
    // than leaving the key out.
    if (value.search is Optional.Present) {
      writer.name("search")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.search)
    }
  }
}
