/*
 * Puts an UpdateMessageMutation's "input" variable into the request JSON as an object written by
 * UpdateMessageInput_InputAdapter.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateMessageMutation
import io.ralnevik.sdk.type.adapter.UpdateMessageInput_InputAdapter

public object UpdateMessageMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Built from the caller's custom scalar adapters and handed to the input adapter, so its
    // nested fields are written with them.
    val adapterContext = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("input")
    _obj(UpdateMessageInput_InputAdapter).toJson(writer, value.input, adapterContext)
  }
}
