/*
 * Converts the ListGroupsQuery response between JSON and its Kotlin model. Data reads the "groups"
 * array and hands each element to Group. Group reads __typename, then rewinds so the FChat
 * fragment adapter can read the same object again for its own fields. Writing follows the same
 * path: the fragment adapter adds its fields after __typename, into the same object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._obj

import io.ralnevik.sdk.ListGroupsQuery
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListGroupsQuery_ResponseAdapter {
  object Data : CompositeAdapter<ListGroupsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("groups")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListGroupsQuery.Data {
      var _groups: List<ListGroupsQuery.Group>? = null
      while (true) {
        // Unknown keys are skipped, so only "groups" is read; -1 at the end of the object ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers each element before Group reads it, which is what makes Group's
          // rewind call possible.
          0 -> _groups = _list(_obj(Group, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "groups" never appeared in the object, _groups is still null and the !! throws a
      // NullPointerException.
      return ListGroupsQuery.Data(
        groups = _groups!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListGroupsQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("groups")
      _list(_obj(Group, true)).toJson(writer, value.groups, adapterContext)
    }
  }

  object Group : CompositeAdapter<ListGroupsQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListGroupsQuery.Group {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop above has read this object to its end, so this goes back to its start and FChat
      // sees every field again, including __typename.
      reader.rewind()
      val fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)
      return ListGroupsQuery.Group(
        __typename = __typename!!,
        fChat = fChat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListGroupsQuery.Group,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its own fields into the object Group is already writing, not into a
      // nested one.
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
