package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.CreateGroupMutation
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter

// @generated

/**
 * @see [io.ralnevik.sdk.CreateGroupMutation]
 */
public object CreateGroupMutation_ResponseAdapter {

  /**
   * @see [io.ralnevik.sdk.CreateGroupMutation.Data]
   */
  public object Data : CompositeAdapter<CreateGroupMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createGroup")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): CreateGroupMutation.Data {
      var _createGroup: CreateGroupMutation.CreateGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createGroup = _nullable(_obj(CreateGroup, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CreateGroupMutation.Data(
        createGroup = _createGroup
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: CreateGroupMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("createGroup")
      _nullable(_obj(CreateGroup, true)).toJson(writer, value.createGroup, adapterContext)
    }
  }

  /**
   * @see [io.ralnevik.sdk.CreateGroupMutation.CreateGroup]
   */
  public object CreateGroup : CompositeAdapter<CreateGroupMutation.CreateGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CreateGroupMutation.CreateGroup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val _fChat: FChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)

      return CreateGroupMutation.CreateGroup(
        __typename = __typename!!,
        _fChat
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: CreateGroupMutation.CreateGroup,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
