/*
 * Turns the invite mutation's JSON result into InviteUsersMutation.Data and back. Data reads the
 * inviteMany array and hands each element to InviteMany. InviteMany takes __typename, rewinds to
 * the start of the same object and lets the FMember fragment adapter read the member fields from
 * it. Writing mirrors this path, putting the fragment's fields into the same object after
 * __typename.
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

import io.ralnevik.sdk.InviteUsersMutation
import io.ralnevik.sdk.fragment.FMemberImpl_ResponseAdapter

internal object InviteUsersMutation_ResponseAdapter {
  object Data : CompositeAdapter<InviteUsersMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("inviteMany")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        InviteUsersMutation.Data {
      var _inviteMany: List<InviteUsersMutation.InviteMany>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes _obj buffer each element, which the rewind in InviteMany.fromJson
          // depends on. If the key appears twice, the later list replaces the earlier one.
          0 -> _inviteMany = _list(_obj(InviteMany, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // selectName returns -1 once the object has no keys left, which ends the loop. A response
      // without inviteMany leaves the variable null, and the !! throws.
      return InviteUsersMutation.Data(
        inviteMany = _inviteMany!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: InviteUsersMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("inviteMany")
      _list(_obj(InviteMany, true)).toJson(writer, value.inviteMany, adapterContext)
    }
  }

  object InviteMany : CompositeAdapter<InviteUsersMutation.InviteMany> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        InviteUsersMutation.InviteMany {
      var __typename: String? = null
      // Names not in RESPONSE_NAMES are skipped, so only __typename is taken from this pass over
      // the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop has already consumed this element's keys, so rewinding lets the fragment adapter
      // read every key again, __typename included.
      reader.rewind()
      val fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext)
      return InviteUsersMutation.InviteMany(
        __typename = __typename!!,
        fMember = fMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: InviteUsersMutation.InviteMany,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment writes its fields straight into the element object already open here, so they
      // sit beside __typename rather than in a nested object.
      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }
}
