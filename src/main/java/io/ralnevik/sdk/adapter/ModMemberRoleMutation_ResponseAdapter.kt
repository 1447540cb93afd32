/*
 * Reads and writes the response of the member role mutation, whose data holds a single boolean
 * under modMember.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.ModMemberRoleMutation

public object ModMemberRoleMutation_ResponseAdapter {
  public object Data : CompositeAdapter<ModMemberRoleMutation.Data> {
    /**
     * Only modMember is matched, and the loop below exits once selectName returns anything other
     * than its index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("modMember")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ModMemberRoleMutation.Data {
      var _modMember: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The boolean adapter reads the value under "modMember"; other field names are skipped.
          0 -> _modMember = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // When modMember is absent, _modMember stays null and the !! throws a NullPointerException,
      // so Data is never built with a missing value.
      return ModMemberRoleMutation.Data(
        modMember = _modMember!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ModMemberRoleMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("modMember")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modMember)
    }
  }
}
