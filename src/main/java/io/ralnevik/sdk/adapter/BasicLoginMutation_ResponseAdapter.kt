/*
 * Converts the JSON response of the basic login mutation into BasicLoginMutation objects and back.
 * Data reads the basicLogin field through BasicLogin, which reads token and user, passing user to
 * User. User reads its own four fields, then rewinds the reader so the FUser fragment adapter can
 * read the same JSON object a second time. Writing follows the same nesting, and the fragment's
 * fields are added to the user's object after its own fields.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj

import io.ralnevik.sdk.BasicLoginMutation
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import io.ralnevik.sdk.type.UserRole
import io.ralnevik.sdk.type.adapter.UserRole_ResponseAdapter

object BasicLoginMutation_ResponseAdapter {
  object Data : CompositeAdapter<BasicLoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("basicLogin")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): BasicLoginMutation.Data {
      // This stays null if basicLogin is absent or is JSON null, and Data accepts a null value.
      var _basicLogin: BasicLoginMutation.BasicLogin? = null
      while (true) {
        // The index returned by selectName is the position of the field in RESPONSE_NAMES. Any
        // result without a branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The _nullable wrapper accepts a JSON null here instead of requiring an object.
          0 -> _basicLogin = _nullable(_obj(BasicLogin)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return BasicLoginMutation.Data(_basicLogin)
    }

    override fun toJson(
      writer: JsonWriter,
      value: BasicLoginMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // A null basicLogin is written as JSON null.
      writer.name("basicLogin")
      _nullable(_obj(BasicLogin)).toJson(writer, value.basicLogin, adapterContext)
    }
  }

  object BasicLogin : CompositeAdapter<BasicLoginMutation.BasicLogin> {
    val RESPONSE_NAMES: List<String> = listOf("token", "user")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): BasicLoginMutation.BasicLogin {
      var _token: String? = null
      var _user: BasicLoginMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true argument asks for a buffered reader. User needs it because it calls rewind()
          // after reading its own fields.
          1 -> _user = _obj(User, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If token or user was never read, the !! operator throws a NullPointerException.
      return BasicLoginMutation.BasicLogin(
        token = _token!!,
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BasicLoginMutation.BasicLogin,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)

      writer.name("user")
      _obj(User, true).toJson(writer, value.user, adapterContext)
    }
  }

  object User : CompositeAdapter<BasicLoginMutation.User> {
    /**
     * The order of this list sets the indices 0 to 3 that the when below matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "blocks", "blocked_by", "role")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): BasicLoginMutation.User {
      var __typename: String? = null
      var _blocks: List<String>? = null
      var _blocked_by: List<String>? = null
      var _role: UserRole? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // blocks and blocked_by can each be missing or JSON null, so they stay nullable in the
          // result.
          1 -> _blocks = _nullable(_list(StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _blocked_by = _nullable(_list(StringAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _role = UserRole_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      // __typename and role must be present. If either is missing, the !! operator throws a
      // NullPointerException.
      return BasicLoginMutation.User(
        __typename = __typename!!,
    blocks = _blocks,
    blocked_by = _blocked_by,
    role = _role!!,
    fUser = _fUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: BasicLoginMutation.User,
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

      // The fragment adapter writes its fields into the same JSON object without a field name of
      // its own, which mirrors the rewind on read.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
