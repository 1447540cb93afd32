/*
 * Reads and writes the markChatRead mutation's response, a single required boolean under
 * "markChatRead".
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.MarkChatReadMutation

object MarkChatReadMutation_ResponseAdapter {
  object Data : CompositeAdapter<MarkChatReadMutation.Data> {
    val RESPONSE_NAMES = listOf("markChatRead")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        MarkChatReadMutation.Data {
      var _markChatRead: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the logout response this uses the non-nullable boolean adapter, so the field
          // has to hold true or false.
          0 ->  _markChatRead = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else  ->  break
        }
      }
      // A response without the key leaves _markChatRead null and the !! throws
      // NullPointerException instead of producing a default false.
      return MarkChatReadMutation.Data(_markChatRead!!)
    }

    override fun toJson(
      writer: JsonWriter,
      value: MarkChatReadMutation.Data,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("markChatRead")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.markChatRead)
    }
  }
}
