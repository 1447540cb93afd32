/*
 * Converts the favorite mutation response between JSON and FavoriteMutation.Data, a single
 * non-null Boolean. fromJson reads it by key, and toJson writes the same key into an object the
 * caller has already opened.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.FavoriteMutation

public object FavoriteMutation_ResponseAdapter {
  public object Data : CompositeAdapter<FavoriteMutation.Data> {
    /**
     * Index 0 is "favorite"; other keys are skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("favorite")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): FavoriteMutation.Data {
      var _favorite: Boolean? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _favorite = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters =
              CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // If "favorite" never appeared, _favorite is still null and !! throws a
      // NullPointerException, so a response missing the field cannot be turned into Data.
      return FavoriteMutation.Data(
        favorite = _favorite!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: FavoriteMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("favorite")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters = CustomScalarAdapters.Empty,
          value.favorite)
    }
  }
}
