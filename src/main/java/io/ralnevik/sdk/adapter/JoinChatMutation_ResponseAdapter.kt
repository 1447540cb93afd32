/*
 * Converts the join mutation's JSON result to JoinChatMutation.Data and back. Data reads the join
 * field, which may be null. Join reads __typename, rewinds to the start of the same object and
 * lets the FMember fragment adapter take the member fields from it. toJson writes __typename and
 * then the fragment's fields into one object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.JoinChatMutation
import io.ralnevik.sdk.fragment.FMemberImpl_ResponseAdapter

internal object JoinChatMutation_ResponseAdapter {
  object Data : CompositeAdapter<JoinChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("join")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        JoinChatMutation.Data {
      var _join: JoinChatMutation.Join? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable returns null for a JSON null instead of calling Join, and the true flag
          // buffers the object so that Join can rewind.
          0 -> _join = _nullable(_obj(Join, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // join has no !!, so both a null value and a missing key give Data(join = null) without an
      // error.
      return JoinChatMutation.Data(
        join = _join
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: JoinChatMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("join")
      // A null join is written as a JSON null value under the join key.
      _nullable(_obj(Join, true)).toJson(writer, value.join, adapterContext)
    }
  }

  object Join : CompositeAdapter<JoinChatMutation.Join> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        JoinChatMutation.Join {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop has walked past every key of this object, so rewinding lets the fragment adapter
      // read them all from the start.
      reader.rewind()
      val fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext)
      return JoinChatMutation.Join(
        __typename = __typename!!,
        fMember = fMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: JoinChatMutation.Join,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields land in the same open object, right after __typename.
      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }
}
