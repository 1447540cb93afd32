package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.DeleteAccountMutation

// @generated

/**
 * @see [io.ralnevik.sdk.DeleteAccountMutation]
 */
public object DeleteAccountMutation_ResponseAdapter {

  /**
   * @see [io.ralnevik.sdk.DeleteAccountMutation.Data]
   */
  public object Data : CompositeAdapter<DeleteAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAccount")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteAccountMutation.Data {
      var _deleteAccount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteAccount = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteAccountMutation.Data(
        deleteAccount = _deleteAccount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: DeleteAccountMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("deleteAccount")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteAccount)
    }
  }
}
