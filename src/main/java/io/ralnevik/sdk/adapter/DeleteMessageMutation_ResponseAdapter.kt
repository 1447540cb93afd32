package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.DeleteMessageMutation

// @generated

/**
 * @see [io.ralnevik.sdk.DeleteMessageMutation]
 */
public object DeleteMessageMutation_ResponseAdapter {

  /**
   * @see [io.ralnevik.sdk.DeleteMessageMutation.Data]
   */
  public object Data : CompositeAdapter<DeleteMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removeMessage")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteMessageMutation.Data {
      var _removeMessage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeMessage = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteMessageMutation.Data(
        removeMessage = _removeMessage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: DeleteMessageMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("removeMessage")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.removeMessage)
    }
  }
}
