package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.DMMutation

// @generated

/**
 * @see [io.ralnevik.sdk.DMMutation]
 */
public object DMMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: DMMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("user")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)
  }
}
