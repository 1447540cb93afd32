package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.DeleteGroupMutation

// @generated

/**
 * @see [io.ralnevik.sdk.DeleteGroupMutation]
 */
public object DeleteGroupMutation_ResponseAdapter {

  /**
   * @see [io.ralnevik.sdk.DeleteGroupMutation.Data]
   */
  public object Data : CompositeAdapter<DeleteGroupMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteGroup")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteGroupMutation.Data {
      var _deleteGroup: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteGroup = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteGroupMutation.Data(
        deleteGroup = _deleteGroup!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: DeleteGroupMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("deleteGroup")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteGroup)
    }
  }
}
