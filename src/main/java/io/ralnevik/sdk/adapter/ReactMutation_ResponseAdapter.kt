/*
 * Parses and writes the response of ReactMutation, whose data is one required boolean named react.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.ReactMutation

public object ReactMutation_ResponseAdapter {
  public object Data : CompositeAdapter<ReactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("react")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ReactMutation.Data {
      var _react: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Duplicate react fields leave the last value read.
          0 -> _react = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A response without react leaves _react null, so the !! throws a NullPointerException
      // rather than returning Data.
      return ReactMutation.Data(
        react = _react!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ReactMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // Writes react as a plain JSON boolean, the same form fromJson expects.
      writer.name("react")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.react)
    }
  }
}
