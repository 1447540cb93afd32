package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.BlockMutation

object BlockMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BlockMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    
    // user is the only variable; it is always written and the built context goes unused.
    writer.name("user")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)

  }
}
