/*
 * Writes the mutation's variables as JSON, as a single "input" key whose value the
 * ChatRegisterInput adapter encodes.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ChatRegisterMutation
import io.ralnevik.sdk.type.adapter.ChatRegisterInput_InputAdapter

object ChatRegisterMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ChatRegisterMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context only carries customScalarAdapters through to the input adapter.
    // withBooleanDefaultValues is not read here.
    val __adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("input")
    _obj(ChatRegisterInput_InputAdapter, false).toJson(writer, value.input, __adapterContext)
  }
}
