/*
 * Writes a BasicLoginMutation's email and password as two string fields in the variables JSON
 * object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.BasicLoginMutation

object BasicLoginMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BasicLoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    
    // The two fields are always written in this order, each with the built-in string adapter.
    writer.name("email")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.password)

  }
}
