package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.CreateGroupMutation
import io.ralnevik.sdk.type.adapter.CreateGroupInput_InputAdapter

// @generated

/**
 * @see [io.ralnevik.sdk.CreateGroupMutation]
 */
public object CreateGroupMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateGroupMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("input")
    _obj(CreateGroupInput_InputAdapter, false).toJson(writer, value.input, adapterContext)
  }
}
