/*
 * Serializes DismissInvitesMutation variables into an object the caller has opened. The chat value
 * is a plain String that needs no custom scalar adapters, so CustomScalarAdapters.Empty is passed.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.DismissInvitesMutation

public object DismissInvitesMutation_VariablesAdapter {
  /**
   * Writes only the "chat" variable as a string.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissInvitesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("chat")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat)
  }
}
