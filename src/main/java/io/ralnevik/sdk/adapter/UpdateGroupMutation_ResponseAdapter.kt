/*
 * Reads and writes the data object of an updateGroup response as UpdateGroupMutation.Data, which
 * holds one boolean. fromJson takes the value from the "updateGroup" key and toJson emits it under
 * the same key, so written output reads back to an equal Data.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateGroupMutation

public object UpdateGroupMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UpdateGroupMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateGroup")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateGroupMutation.Data {
      // Left null if the key is missing. A later duplicate of the key overwrites an earlier one.
      var _updateGroup: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName gives 0 only for "updateGroup", skips other keys and gives -1 at the end of
          // the object, which breaks the loop.
          0 -> _updateGroup = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // !! turns a missing "updateGroup" key into a NullPointerException.
      return UpdateGroupMutation.Data(
        updateGroup = _updateGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateGroupMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // Only this one field is written, the same key that fromJson looks for.
      writer.name("updateGroup")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updateGroup)
    }
  }
}
