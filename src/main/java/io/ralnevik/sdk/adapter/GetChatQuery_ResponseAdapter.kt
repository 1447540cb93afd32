/*
 * Turns the GetChatQuery response into GetChatQuery.Data and back, where chat may be missing or
 * null. Chat reads only __typename itself. It then rewinds and lets the FChat fragment adapter
 * read the same object again, so one JSON object supplies both the typename and the fragment. That
 * second pass needs a buffered reader, which is why every use of Chat goes through obj(true).
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.GetChatQuery
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter

object GetChatQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetChatQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chat")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatQuery.Data {
      var _chat: GetChatQuery.Chat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null chat before the object adapter is reached. A
          // missing key also leaves chat null, because no assertion follows.
          0 -> _chat = Chat.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetChatQuery.Data(
        chat = _chat
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("chat")
      Chat.obj(true).nullable().toJson(writer, value.chat, adapterContext)
    }
  }

  object Chat : CompositeAdapter<GetChatQuery.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatQuery.Chat {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start at the end of the object and find no
      // fields. Rewinding works only on the buffered reader.
      reader.rewind()
      val fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)

      return GetChatQuery.Chat(
        __typename = _typename!!,
        fChat = fChat
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatQuery.Chat, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No object is opened here, so the fragment's fields are written into the same object right
      // after __typename.
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
