/*
 * Reads and writes the ListMessagesQuery response. Data takes the "messages" array and uses
 * Message for each element. Message captures __typename, rewinds its buffered object, and lets the
 * FMessage fragment adapter parse the same fields into fMessage. On output, Message writes
 * __typename first and then the fragment's fields, so both land in one JSON object per message.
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

import io.ralnevik.sdk.ListMessagesQuery
import io.ralnevik.sdk.fragment.FMessageImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
object ListMessagesQuery_ResponseAdapter {
  object Data : CompositeAdapter<ListMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListMessagesQuery.Data {
      var _messages: List<ListMessagesQuery.Message>? = null
      while (true) {
        // Any name outside RESPONSE_NAMES is skipped; the end of the object ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers each message object, which is the condition for the rewind in
          // Message.fromJson.
          0 -> _messages = _list(_obj(Message, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response lacking "messages" makes the !! throw instead of building Data.
      return ListMessagesQuery.Data(
        messages = _messages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListMessagesQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("messages")
      _list(_obj(Message, true)).toJson(writer, value.messages, adapterContext)
    }
  }

  object Message : CompositeAdapter<ListMessagesQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext
    ): ListMessagesQuery.Message {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here; every other key is skipped and left to the fragment
        // after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Returns the reader to the first field of this message so the fragment adapter parses the
      // whole object again.
      reader.rewind()
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return ListMessagesQuery.Message(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListMessagesQuery.Message,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
