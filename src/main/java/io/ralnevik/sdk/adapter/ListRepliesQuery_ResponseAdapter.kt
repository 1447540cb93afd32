/*
 * Parses and writes the ListRepliesQuery response. Data reads the "replies" array through Reply,
 * which reads only __typename. Reply then rewinds the buffered reply object and lets the FMessage
 * fragment adapter read every field into fMessage. toJson mirrors this, writing __typename and
 * then the fragment's fields into one object per reply.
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

import io.ralnevik.sdk.ListRepliesQuery
import io.ralnevik.sdk.fragment.FMessageImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListRepliesQuery_ResponseAdapter {
  object Data : CompositeAdapter<ListRepliesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("replies")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListRepliesQuery.Data {
      var _replies: List<ListRepliesQuery.Reply>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each reply object is buffered (the true flag) so that Reply.fromJson can rewind it.
          0 -> _replies = _list(_obj(Reply, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing "replies" key leaves _replies null, and the !! throws.
      return ListRepliesQuery.Data(
        replies = _replies!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListRepliesQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("replies")
      _list(_obj(Reply, true)).toJson(writer, value.replies, adapterContext)
    }
  }

  object Reply : CompositeAdapter<ListRepliesQuery.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListRepliesQuery.Reply {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop above has consumed the object up to its end, so rewinding is what lets the
      // fragment adapter read its fields at all.
      reader.rewind()
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return ListRepliesQuery.Reply(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListRepliesQuery.Reply,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // This runs after __typename is written, so the fragment's fields follow it in the same
      // object.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
