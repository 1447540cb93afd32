/*
 * Maps the data object of an unfavorite response to and from UnfavoriteMutation.Data, whose only
 * field is the boolean unfavorite. Reading loops over the object's keys and keeps the last value
 * seen for that key. Writing emits the same key and value.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UnfavoriteMutation

public object UnfavoriteMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UnfavoriteMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unfavorite")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UnfavoriteMutation.Data {
      // Null means no value has been read yet.
      var _unfavorite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips names outside RESPONSE_NAMES, so only "unfavorite" is read; -1 at the
          // end of the object breaks out.
          0 -> _unfavorite = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If the key never appeared, !! throws here, so a response without "unfavorite" fails
      // instead of yielding Data.
      return UnfavoriteMutation.Data(
        unfavorite = _unfavorite!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UnfavoriteMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("unfavorite")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.unfavorite)
    }
  }
}
