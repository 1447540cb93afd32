/*
 * Converts the FlagMutation response to FlagMutation.Data and back, where the data holds only a
 * flag object carrying an id string. Data reads the "flag" key and passes its object to the Flag
 * adapter through obj(), which opens and closes the nested JSON object. Flag reads "id" with the
 * built-in string adapter. Writing mirrors reading and emits each name, then its value.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.FlagMutation

object FlagMutation_ResponseAdapter {
  object Data : CompositeAdapter<FlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    /**
     * Reads the "flag" field by name; unknown names are skipped and the end of the object stops
     * the loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): FlagMutation.Data {
      var _flag: FlagMutation.Flag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = Flag.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response without "flag" leaves _flag null, so the non-null assertion throws. If the key
      // appears twice, the later value wins because each match reassigns it.
      return FlagMutation.Data(
        flag = _flag!!
      )
    }

    override fun toJson(writer: JsonWriter, value: FlagMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("flag")
      Flag.obj().toJson(writer, value.flag, adapterContext)
    }
  }

  object Flag : CompositeAdapter<FlagMutation.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Unknown keys are skipped, and the end of the object ends the loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): FlagMutation.Flag {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing "id" makes the non-null assertion throw rather than build a Flag without an id.
      return FlagMutation.Flag(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, value: FlagMutation.Flag, adapterContext: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }
}
