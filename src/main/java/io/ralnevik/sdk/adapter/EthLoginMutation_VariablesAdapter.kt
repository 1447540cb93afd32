/*
 * Writes the single "input" variable of EthLoginMutation as a nested object through
 * EthLoginInput_InputAdapter. Unlike the string-only variable adapters, it wraps the caller's
 * customScalarAdapters in a CompositeAdapterContext so that the input adapter receives them.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.EthLoginMutation
import io.ralnevik.sdk.type.adapter.EthLoginInput_InputAdapter

public object EthLoginMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EthLoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val context = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    writer.name("input")
    _obj(EthLoginInput_InputAdapter).toJson(writer, value.input, context)
  }
}
