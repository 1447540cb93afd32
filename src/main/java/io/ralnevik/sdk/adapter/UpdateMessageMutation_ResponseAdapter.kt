/*
 * Converts between JSON and UpdateMessageMutation.Data for the updateMessage response, whose data
 * object holds one boolean. fromJson scans the object's keys and toJson writes the field back
 * under the same name.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateMessageMutation

public object UpdateMessageMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UpdateMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateMessageMutation.Data {
      var _updateMessage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 only for "updateMessage". Other keys are skipped, and the -1
          // returned at the end of the object ends the loop.
          0 -> _updateMessage = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing key leaves the value null, and !! throws.
      return UpdateMessageMutation.Data(
        updateMessage = _updateMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateMessageMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("updateMessage")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updateMessage)
    }
  }
}
