/*
 * Parses and writes the sync-contacts mutation response, whose data holds only the boolean
 * "syncContacts". fromJson collects that value while walking the object's keys and builds
 * SyncContactsMutation.Data after the last key; toJson writes the key and value into an object the
 * caller has opened.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.SyncContactsMutation

public object SyncContactsMutation_ResponseAdapter {
  public object Data : CompositeAdapter<SyncContactsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("syncContacts")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SyncContactsMutation.Data {
      var syncContacts: Boolean? = null
      while (true) {
        // Reading stops at the end of the object; other keys than "syncContacts" are skipped.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> syncContacts = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // syncContacts!! throws a NullPointerException when the key was never seen, so Data is never
      // built with a missing flag. Duplicate keys keep the last value.
      return SyncContactsMutation.Data(
          syncContacts = syncContacts!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SyncContactsMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("syncContacts")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.syncContacts)
    }
  }
}
