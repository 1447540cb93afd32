/*
 * Decodes and encodes the send-message mutation response, where "sendMessage" is an object
 * carrying __typename plus the fields of the message fragment. Data reads that object through
 * SendMessage.obj(true), and SendMessage parses it twice: first for __typename, then, after
 * rewinding, through FMessageImpl_ResponseAdapter.FMessage. On output both parts are written into
 * one JSON object, so the fragment's fields sit beside __typename rather than nested under it.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.SendMessageMutation
import io.ralnevik.sdk.fragment.FMessageImpl_ResponseAdapter

public object SendMessageMutation_ResponseAdapter {
  public object Data : CompositeAdapter<SendMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sendMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SendMessageMutation.Data {
      var sendMessage: SendMessageMutation.SendMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested object and buffers it. That buffering is what
          // lets SendMessage.fromJson call reader.rewind() and read the same object a second time.
          0 -> sendMessage = SendMessage.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "sendMessage" is absent, sendMessage!! throws a NullPointerException.
      return SendMessageMutation.Data(
          sendMessage = sendMessage!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SendMessageMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("sendMessage")
      SendMessage.obj(true).toJson(writer, value.sendMessage, adapterContext)
    }
  }

  public object SendMessage : CompositeAdapter<SendMessageMutation.SendMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SendMessageMutation.SendMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the message fragment
      reader.rewind()
      // The fragment adapter runs before __typename is checked, so a response lacking __typename
      // fails only after the fragment fields have been parsed.
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return SendMessageMutation.SendMessage(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SendMessageMutation.SendMessage,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
