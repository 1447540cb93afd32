/*
 * Reads and writes the leave mutation's result, a single Boolean under the key leave, with no
 * nested objects or fragments.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.LeaveChatMutation

internal object LeaveChatMutation_ResponseAdapter {
  object Data : CompositeAdapter<LeaveChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("leave")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        LeaveChatMutation.Data {
      var _leave: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here makes BooleanAdapter fail rather than storing null.
          0 -> _leave = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If leave never appears, _leave stays null and the !! throws, so a result without this key
      // is rejected.
      return LeaveChatMutation.Data(
        leave = _leave!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: LeaveChatMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("leave")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.leave)
    }
  }
}
