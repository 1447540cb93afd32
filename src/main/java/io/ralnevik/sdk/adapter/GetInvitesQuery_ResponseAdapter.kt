/*
 * Maps the GetInvitesQuery response, a list of invites, to GetInvitesQuery.Data and back. Data
 * hands the "invites" array to the Invite adapter through list() and obj(), so each element is
 * read as one object. Invite reads two timestamps with the kotlinx Instant adapter and passes its
 * user and chat objects to the User and Chat adapters. Those two each read __typename, rewind, and
 * let a fragment adapter read the same object again, so they are always reached through obj(true),
 * whose buffered reader allows the rewind. Every key read here is required, and a missing one
 * fails when the result is built.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.GetInvitesQuery
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import kotlinx.datetime.Instant

object GetInvitesQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetInvitesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetInvitesQuery.Data {
      var _invites: List<GetInvitesQuery.Invite>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element becomes one Invite. An empty array gives an empty list, while a
          // missing "invites" key fails at the assertion below.
          0 -> _invites = Invite.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetInvitesQuery.Data(
        invites = _invites!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetInvitesQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("invites")
      Invite.obj().list().toJson(writer, value.invites, adapterContext)
    }
  }

  object Invite : CompositeAdapter<GetInvitesQuery.Invite> {
    /**
     * selectName returns the position in this list, so the when branches 0 to 3 must stay in this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("created_at", "updated_at", "user", "chat")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetInvitesQuery.Invite {
      var _created_at: Instant? = null
      var _updated_at: Instant? = null
      var _user: GetInvitesQuery.User? = null
      var _chat: GetInvitesQuery.Chat? = null
      // Example: for {"chat":{...},"extra":1,"created_at":"..."}, selectName returns 3, skips
      // "extra", returns 0, then ends the loop. updated_at and user stay null, so the assertions
      // below throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _updated_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _user = User.obj(true).fromJson(reader, adapterContext)
          3 -> _chat = Chat.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetInvitesQuery.Invite(
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        user = _user!!,
        chat = _chat!!
      )
    }

    /**
     * Fields are always written in this fixed order, regardless of the key order in the JSON the
     * value was read from.
     */
    override fun toJson(writer: JsonWriter, value: GetInvitesQuery.Invite, adapterContext: CompositeAdapterContext) {
      writer.name("created_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("updated_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)
      writer.name("user")
      User.obj(true).toJson(writer, value.user, adapterContext)
      writer.name("chat")
      Chat.obj(true).toJson(writer, value.chat, adapterContext)
    }
  }

  object User : CompositeAdapter<GetInvitesQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetInvitesQuery.User {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The rewind returns to the start of the user object, so the FUser fragment sees every field
      // from the beginning.
      reader.rewind()
      val fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)

      return GetInvitesQuery.User(
        __typename = _typename!!,
        fUser = fUser
      )
    }

    override fun toJson(writer: JsonWriter, value: GetInvitesQuery.User, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same object after __typename, without a nested object of
      // their own.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }

  object Chat : CompositeAdapter<GetInvitesQuery.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetInvitesQuery.Chat {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // This is the same pass as for User: rewind the chat object and let the FChat fragment read
      // it from the start.
      reader.rewind()
      val fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)

      return GetInvitesQuery.Chat(
        __typename = _typename!!,
        fChat = fChat
      )
    }

    override fun toJson(writer: JsonWriter, value: GetInvitesQuery.Chat, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
