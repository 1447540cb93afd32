/*
 * Reads and writes the response data of the register-push mutation, which is a single boolean
 * under "registerPush". fromJson walks the object's keys, keeps only that one and wraps it in
 * RegisterPushMutation.Data, while toJson emits the same key and value.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.RegisterPushMutation

public object RegisterPushMutation_ResponseAdapter {
  public object Data : CompositeAdapter<RegisterPushMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerPush")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        RegisterPushMutation.Data {
      var registerPush: Boolean? = null
      while (true) {
        // Unknown keys are skipped; the loop stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerPush = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing "registerPush" key leaves the variable null, so registerPush!! throws instead of
      // returning Data. A repeated key keeps its last value.
      return RegisterPushMutation.Data(
          registerPush = registerPush!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: RegisterPushMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // Only the name and value are written here; opening and closing the enclosing object is left
      // to the caller.
      writer.name("registerPush")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.registerPush)
    }
  }
}
