/*
 * Writes the login mutation's single input variable as a JSON object under "input", always, since
 * it is not wrapped in Optional.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.LoginMutation
import io.ralnevik.sdk.type.adapter.LoginInput_InputAdapter

object LoginMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: LoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // The context carries the caller's custom scalar adapters so the input adapter can use them
    // for any custom scalar fields.
    val adapterContext =
        CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    writer.name("input")
    _obj(LoginInput_InputAdapter).toJson(writer, value.input, adapterContext)
  }
}
