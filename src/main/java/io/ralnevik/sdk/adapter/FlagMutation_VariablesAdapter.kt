/*
 * Writes the mutation's single variable as an "input" name and value, and leaves opening the
 * surrounding object to the caller.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.FlagMutation
import io.ralnevik.sdk.type.adapter.CreateFlagInput_InputAdapter

object FlagMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FlagMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The caller's custom scalar adapters are placed in the context so that the nested input
    // adapter receives them.
    val adapterContext = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    writer.name("input")
    CreateFlagInput_InputAdapter.obj().toJson(writer, value.input, adapterContext)
  }
}
