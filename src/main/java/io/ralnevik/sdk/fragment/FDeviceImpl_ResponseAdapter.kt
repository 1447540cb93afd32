/*
 * Converts the device fragment between Apollo's streaming JSON reader and writer and the FDevice
 * data class. fromJson accepts fields in any order, mapping each name to its index in
 * RESPONSE_NAMES, and builds the object only after the loop ends. toJson writes the same eight
 * fields back in a fixed order. Timestamps pass through KotlinxInstantAdapter, opk through a
 * list-wrapped StringAdapter, and the rest through StringAdapter.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import kotlinx.datetime.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object FDeviceImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object FDevice : CompositeAdapter<io.ralnevik.sdk.fragment.FDevice> {
    /**
     * Each name's position is the index selectName returns and the branch number in fromJson, so
     * reordering this list without renumbering those branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "created_at", "updated_at",
        "ik", "spk", "pks", "opk")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext,
        ): io.ralnevik.sdk.fragment.FDevice {
      // Every field starts null so the final constructor call can detect any field the response
      // never supplied.
      var __typename: String? = null
      var _id: String? = null
      var _created_at: Instant? = null
      var _updated_at: Instant? = null
      var _ik: String? = null
      var _spk: String? = null
      var _pks: String? = null
      var _opk: List<String>? = null

      while (true) {
        // Any index outside 0 to 7, such as the one returned once the object has no more names,
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _updated_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _ik = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _spk = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _pks = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // opk is decoded as a JSON array, with each element read as a string.
          7 -> _opk = StringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The non-null assertions make all eight fields required: a response without pks, for
      // example, throws NullPointerException here instead of yielding a partial FDevice.
      return io.ralnevik.sdk.fragment.FDevice(
        __typename = __typename!!,
        id = _id!!,
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        ik = _ik!!,
        spk = _spk!!,
        pks = _pks!!,
        opk = _opk!!
      )
    }

    /**
     * Writes names and values only, without opening or closing a JSON object, so the enclosing
     * brackets come from the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FDevice,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("created_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)

      writer.name("updated_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)

      writer.name("ik")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ik)

      writer.name("spk")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.spk)

      writer.name("pks")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pks)

      writer.name("opk")
      StringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.opk)
    }
  }
}
