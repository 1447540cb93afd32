/*
 * Writes an UpdateProfileMutation's "input" variable as a JSON object through
 * UpdateProfileInput_InputAdapter.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateProfileMutation
import io.ralnevik.sdk.type.adapter.UpdateProfileInput_InputAdapter

public object UpdateProfileMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Wraps the caller's custom scalar adapters in a context, which is the form the composite
    // input adapter takes.
    val adapterContext = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("input")
    // The name goes first so that the object written here becomes its value.
    _obj(UpdateProfileInput_InputAdapter).toJson(writer, value.input, adapterContext)
  }
}
