/*
 * Reads and writes the data of the block mutation response, which has a single boolean field named
 * block.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.BlockMutation

object BlockMutation_ResponseAdapter {
  object Data : CompositeAdapter<BlockMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("block")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): BlockMutation.Data {
      var _block: Boolean? = null
      // The loop ends as soon as selectName returns something other than 0, the index of block.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _block = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If block never appeared, _block is still null and the !! operator throws a
      // NullPointerException. A block field given as JSON null is rejected by BooleanAdapter.
      return BlockMutation.Data(
        block = _block!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BlockMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // On output the field is always written, because block is a non-null Boolean.
      writer.name("block")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.block)
    }
  }
}
