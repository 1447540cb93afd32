/*
 * Converts the data object of an unblock response between JSON and UnblockMutation.Data, which
 * carries one boolean field named unblock. fromJson reads that field and toJson writes it back
 * under the same key, so written output reads back to an equal Data.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UnblockMutation

public object UnblockMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UnblockMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unblock")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UnblockMutation.Data {
      // Stays null until the "unblock" key is read, so its absence can still be seen after the
      // loop.
      var _unblock: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any name not in RESPONSE_NAMES is skipped, so only the "unblock" key is read from the
          // data object.
          0 -> _unblock = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no "unblock" key, instead of
      // building Data with a missing value.
      return UnblockMutation.Data(
        unblock = _unblock!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UnblockMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("unblock")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.unblock)
    }
  }
}
