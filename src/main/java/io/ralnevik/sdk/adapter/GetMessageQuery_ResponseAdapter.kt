/*
 * Converts the JSON response of GetMessageQuery to and from its models. Data holds a message that
 * may be missing, and Message reads its __typename, then rewinds so the FMessage fragment adapter
 * can read the same buffered object a second time. When writing, the fragment's fields are
 * appended after __typename in the same object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.GetMessageQuery
import io.ralnevik.sdk.fragment.FMessageImpl_ResponseAdapter

object GetMessageQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetMessageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMessageQuery.Data {
      var _message: GetMessageQuery.Message? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null message. If the field never appears, _message
          // also stays null, so Data is built without a failure in either case.
          0 -> _message =
              Message.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike the other adapters, there is no !! here, because message is allowed to be null.
      return GetMessageQuery.Data(
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMessageQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("message")
      Message.obj(true).nullable().toJson(writer, value.message, adapterContext)
    }
  }

  object Message : CompositeAdapter<GetMessageQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMessageQuery.Message {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The rewind relies on Data reading this object through obj(true), which buffers it so it
      // can be read twice.
      reader.rewind()
      val _fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext) 
      return GetMessageQuery.Message(
        __typename = __typename!!,
        fMessage = _fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMessageQuery.Message,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The FMessage fields go into the same object right after __typename.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
