/*
 * Converts the JSON response of the read-messages mutation to and from ReadMessagesMutation.Data,
 * whose only field is the boolean "read". fromJson scans the object's keys for "read" and builds
 * Data once the object ends, and toJson writes that single name and value pair back.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.ReadMessagesMutation

public object ReadMessagesMutation_ResponseAdapter {
  public object Data : CompositeAdapter<ReadMessagesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("read")

    /**
     * If "read" appears more than once, the last value wins. If it never appears, read!! throws a
     * NullPointerException, so a response without it cannot produce Data.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ReadMessagesMutation.Data {
      var read: Boolean? = null
      while (true) {
        // selectName skips unknown keys and returns the index of the next known key, or -1 when the
        // object has no more keys, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> read = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ReadMessagesMutation.Data(
          read = read!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ReadMessagesMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("read")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.read)
    }
  }
}
