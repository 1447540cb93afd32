/*
 * Maps the favorites query's JSON result to ListFavoritesQuery.Data and back. Data reads the
 * favorites array, and Favorite handles each element. Favorite picks out __typename, rewinds to
 * the start of the element and lets the FMessage fragment adapter read the message fields from the
 * same object. toJson reverses this path, writing __typename and then the fragment's fields side
 * by side.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ListFavoritesQuery
import io.ralnevik.sdk.fragment.FMessageImpl_ResponseAdapter

internal object ListFavoritesQuery_ResponseAdapter {
  object Data : CompositeAdapter<ListFavoritesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("favorites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ListFavoritesQuery.Data {
      var _favorites: List<ListFavoritesQuery.Favorite>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes _obj buffer each element, which the rewind in Favorite.fromJson
          // depends on.
          0 -> _favorites = _list(_obj(Favorite, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing favorites key leaves the variable null and the !! throws. An empty array gives
      // an empty list.
      return ListFavoritesQuery.Data(
        favorites = _favorites!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListFavoritesQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("favorites")
      _list(_obj(Favorite, true)).toJson(writer, value.favorites, adapterContext)
    }
  }

  object Favorite : CompositeAdapter<ListFavoritesQuery.Favorite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ListFavoritesQuery.Favorite {
      var __typename: String? = null
      // Only __typename is matched; other keys are skipped.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop has walked to the end of the element's keys. Rewinding restarts at its first key,
      // so FMessage sees every field, __typename included.
      reader.rewind()
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return ListFavoritesQuery.Favorite(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListFavoritesQuery.Favorite,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // FMessage writes into the element object already open here, so its fields follow __typename
      // in that same object.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
