package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.DMMutation
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter

// @generated

/**
 * @see [io.ralnevik.sdk.DMMutation]
 */
public object DMMutation_ResponseAdapter {

  /**
   * @see [io.ralnevik.sdk.DMMutation.Data]
   */
  public object Data : CompositeAdapter<DMMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("dm")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DMMutation.Data {
      var _dm: DMMutation.Dm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dm = _nullable(_obj(Dm, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DMMutation.Data(
        dm = _dm
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: DMMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("dm")
      _nullable(_obj(Dm, true)).toJson(writer, value.dm, adapterContext)
    }
  }

  /**
   * @see [io.ralnevik.sdk.DMMutation.Dm]
   */
  public object Dm : CompositeAdapter<DMMutation.Dm> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DMMutation.Dm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val _fChat: FChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)

      return DMMutation.Dm(
        __typename = __typename!!,
        _fChat
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: DMMutation.Dm,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
