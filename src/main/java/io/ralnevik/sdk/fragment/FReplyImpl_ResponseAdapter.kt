/*
 * Converts the JSON of an FReply fragment to and from its Kotlin data class. The outer adapter
 * reads and writes __typename and message, and hands the nested message object to the Message
 * adapter through _obj(true). The Message adapter reads its own __typename, rewinds, and passes
 * the same object to the FMessage adapter, so one JSON object fills both fields. Writing mirrors
 * reading: the FMessage fields go into the object that already holds __typename.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object FReplyImpl_ResponseAdapter {
  public object FReply : CompositeAdapter<io.ralnevik.sdk.fragment.FReply> {
    /**
     * The position of each name is the index that selectName returns, so the order must match the
     * when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FReply {
      var __typename: String? = null
      var message: io.ralnevik.sdk.fragment.FReply.Message? = null
      // selectName returns the index of a known key and skips unknown keys; the loop ends at the end
      // of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
          // _obj(true) buffers the nested object, which lets the Message adapter call rewind on
          // it.
          1 -> message = Message._obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If __typename or message is missing from the JSON, the !! throws a NullPointerException
      // instead of building a partial object.
      return io.ralnevik.sdk.fragment.FReply(
        __typename = __typename!!,
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FReply,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, value.__typename)
      writer.name("message")
      Message._obj(true).toJson(writer, value.message, adapterContext)
    }
  }

  public object Message : CompositeAdapter<io.ralnevik.sdk.fragment.FReply.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FReply.Message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The message fields are read again from the start by the FMessage adapter
      reader.rewind()
      // FMessage is read from the rewound reader, so it sees every key of the object, including
      // __typename.
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FReply.Message(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FReply.Message,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, value.__typename)
      // No name is written before the FMessage fields, so they join the current object next to
      // __typename.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
