/*
 * Writes the "input" variable of an UpdateGroupMutation as a JSON object built by
 * UpdateGroupInput_InputAdapter.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateGroupMutation
import io.ralnevik.sdk.type.adapter.UpdateGroupInput_InputAdapter

public object UpdateGroupMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateGroupMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context carries the caller's custom scalar adapters into the nested input adapter so it
    // can use them for its fields.
    val adapterContext = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("input")
    // _obj wraps the input adapter so the value is written as a JSON object.
    _obj(UpdateGroupInput_InputAdapter).toJson(writer, value.input, adapterContext)
  }
}
