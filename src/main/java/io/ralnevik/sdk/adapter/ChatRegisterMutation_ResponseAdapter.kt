/*
 * Converts the chat registration mutation's JSON response to and from typed objects, with one
 * nested adapter per level: Data holds the optional chatRegister, ChatRegister holds token and
 * user, and User holds the user's fields plus the FUser fragment. Each fromJson loops on
 * selectName and fills a local for each matched name until a name outside RESPONSE_NAMES ends the
 * loop. It then builds the result and unwraps required fields with !!. User parses its object
 * twice: once for its own fields, and once more after a rewind for the fragment. That second pass
 * is why its reader is buffered.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.ChatRegisterMutation
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import io.ralnevik.sdk.type.UserRole
import io.ralnevik.sdk.type.adapter.UserRole_ResponseAdapter

object ChatRegisterMutation_ResponseAdapter {
  object Data : CompositeAdapter<ChatRegisterMutation.Data> {
    /**
     * The index selectName returns picks the when branch, so this list's order must match branches
     * 0, 1, and so on.
     */
    val RESPONSE_NAMES: List<String> = listOf("chatRegister")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ChatRegisterMutation.Data {
      var _chatRegister: ChatRegisterMutation.ChatRegister? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent chatRegister key both leave chatRegister null, because the
          // object adapter is wrapped in _nullable.
          0 -> _chatRegister = _nullable(_obj(ChatRegister, false)).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      return ChatRegisterMutation.Data(
        chatRegister = _chatRegister
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ChatRegisterMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("chatRegister")
      _nullable(_obj(ChatRegister, false)).toJson(writer, value.chatRegister, adapterContext)
    }
  }

  object ChatRegister : CompositeAdapter<ChatRegisterMutation.ChatRegister> {
    val RESPONSE_NAMES: List<String> = listOf("token", "user")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ChatRegisterMutation.ChatRegister {
      var _token: String? = null
      var _user: ChatRegisterMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Passing true buffers the user object, so that User.fromJson can rewind it and read it
          // again for the fragment.
          1 -> _user = _obj(User, true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // If either token or user was never read, its local is still null and !! throws here.
      return ChatRegisterMutation.ChatRegister(
        token = _token!!,
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ChatRegisterMutation.ChatRegister,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)

      writer.name("user")
      _obj(User, true).toJson(writer, value.user, adapterContext)
    }
  }

  object User : CompositeAdapter<ChatRegisterMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "blocks", "blocked_by", "role")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ChatRegisterMutation.User {
      var __typename: String? = null
      var _blocks: List<String>? = null
      var _blocked_by: List<String>? = null
      var _role: UserRole? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // blocks and blocked_by accept a JSON null and stay null when absent. They are not
          // unwrapped below.
          1 -> _blocks =
              _nullable(_list(StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _blocked_by =
              _nullable(_list(StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _role = UserRole_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The loop has already consumed the user object, so rewinding returns to its start and lets
      // the FUser adapter read the same fields again. This works only on the buffered reader set
      // up in ChatRegister.
      reader.rewind()
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return ChatRegisterMutation.User(
        __typename = __typename!!,
        blocks = _blocks,
        blocked_by = _blocked_by,
        role = _role!!,
        fUser = _fUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: ChatRegisterMutation.User,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("blocks")
      _nullable(_list(StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.blocks)

      writer.name("blocked_by")
      _nullable(_list(StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.blocked_by)

      writer.name("role")
      UserRole_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.role)

      // No name is written before the fragment, so its fields go into the same user object next to
      // role.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
