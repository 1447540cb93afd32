/*
 * Writes the send-message mutation's variables: a single "input" key whose value is the
 * SendMessageInput object, encoded field by field by its input adapter.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.SendMessageMutation
import io.ralnevik.sdk.type.adapter.SendMessageInput_InputAdapter

public object SendMessageMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SendMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // This context is passed on, so custom scalars inside the input can be encoded.
    val adapterContext = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    writer.name("input")
    // obj() wraps the input adapter so the fields are written inside their own JSON object under
    // "input".
    SendMessageInput_InputAdapter.obj().toJson(writer, value.input, adapterContext)
  }
}
