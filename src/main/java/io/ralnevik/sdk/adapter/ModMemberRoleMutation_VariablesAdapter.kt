/*
 * Writes the single input variable of ModMemberRoleMutation as a nested JSON object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.ModMemberRoleMutation
import io.ralnevik.sdk.type.adapter.ModMemberInput_InputAdapter

public object ModMemberRoleMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ModMemberRoleMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context carries the caller's customScalarAdapters, so the input adapter can use them for
    // any custom scalar fields.
    val __context = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    writer.name("input")
    // obj() adds the braces around the input's fields.
    ModMemberInput_InputAdapter.obj().toJson(writer, value.input, __context)
  }
}
