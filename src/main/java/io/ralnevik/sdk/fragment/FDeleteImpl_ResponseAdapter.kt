/*
 * Converts FDelete to and from JSON. fromJson collects the three keys in any order and requires
 * all of them, and toJson writes them back in the same fixed order.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.DeleteEntity
import io.ralnevik.sdk.type.adapter.DeleteEntity_ResponseAdapter

object FDeleteImpl_ResponseAdapter {
  object FDelete : CompositeAdapter<io.ralnevik.sdk.fragment.FDelete> {
    /**
     * The positions 0 to 2 in this list are the branch numbers used in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "kind")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FDelete {
      var __typename: String? = null
      var _id: String? = null
      var _kind: DeleteEntity? = null
      // Any other selectName result ends the loop. A repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _kind = DeleteEntity_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If __typename, id or kind is absent, the !! throws NullPointerException instead of
      // returning a partial FDelete.
      return io.ralnevik.sdk.fragment.FDelete(
        __typename = __typename!!,
        id = _id!!,
        kind = _kind!!
      )
    }

    /**
     * Emits only the name and value pairs, with no object delimiters, matching FChat.toJson.
     */
    override fun toJson(writer: JsonWriter, value: io.ralnevik.sdk.fragment.FDelete, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("kind")
      DeleteEntity_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.kind)
    }
  }
}
