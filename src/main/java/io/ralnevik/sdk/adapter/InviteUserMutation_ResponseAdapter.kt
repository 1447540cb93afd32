/*
 * Converts InviteUserMutation's response between JSON and Kotlin: Data requires an "invite"
 * object, and Invite pairs its __typename with the fields read by the FMember fragment adapter.
 * Invite.fromJson reads __typename, rewinds the reader and hands the same object to
 * FMemberImpl_ResponseAdapter.FMember, and the true passed to _obj matches that rewind. toJson
 * mirrors this by writing __typename and then the fragment's fields into one object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.InviteUserMutation
import io.ralnevik.sdk.fragment.FMemberImpl_ResponseAdapter

object InviteUserMutation_ResponseAdapter {
  object Data : CompositeAdapter<InviteUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "invite"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): InviteUserMutation.Data {
      var _invite: InviteUserMutation.Invite? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invite = _obj(Invite, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike GetUserQuery's nullable user, invite is required here: a response without an
      // "invite" key fails at this !!.
      return InviteUserMutation.Data(
        invite = _invite!!
      )
    }

    override fun toJson(writer: JsonWriter, value: InviteUserMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("invite")
      _obj(Invite, true).toJson(writer, value.invite, adapterContext)
    }
  }

  object Invite : CompositeAdapter<InviteUserMutation.Invite> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): InviteUserMutation.Invite {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val _fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext)
      // __typename is required, so if the object lacks it this !! throws even when the fragment
      // read succeeded.
      return InviteUserMutation.Invite(
        __typename!!, 
        _fMember
      )
    }

    override fun toJson(writer: JsonWriter, value: InviteUserMutation.Invite, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }
}
