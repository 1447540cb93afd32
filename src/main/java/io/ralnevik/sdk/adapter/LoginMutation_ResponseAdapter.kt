/*
 * Maps the login mutation's JSON response onto LoginMutation.Data, Login and User, and writes
 * those objects back to JSON. Data reads an optional "login" object, Login reads the token and a
 * buffered "user" object, and User reads its own four fields before rewinding and letting the
 * FUser fragment adapter read the same object for its fields. Every fromJson loop asks selectName
 * for the next known key and stops when it returns -1 at the end of the object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.LoginMutation
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import io.ralnevik.sdk.type.UserRole
import io.ralnevik.sdk.type.adapter.UserRole_ResponseAdapter

object LoginMutation_ResponseAdapter {
  object Data : CompositeAdapter<LoginMutation.Data> {
    val RESPONSE_NAMES = listOf("login")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        LoginMutation.Data {
      var _login: LoginMutation.Login? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "login" leaves _login null, which Data accepts, so a response
          // without a login object still parses.
          0 ->  _login =
              _nullable(_obj(Login)).fromJson(reader, adapterContext)
          else  ->  break
        }
      }
      return LoginMutation.Data(_login)
    }

    override fun toJson(
      writer: JsonWriter,
      value: LoginMutation.Data,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("login")
      _nullable(_obj(Login)).toJson(writer, value.login, adapterContext)
    }
  }

  object Login : CompositeAdapter<LoginMutation.Login> {
    val RESPONSE_NAMES = listOf("token", "user")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        LoginMutation.Login {
      var _token: String? = null
      var _user: LoginMutation.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _token = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered so that User.fromJson can rewind to the start of the user object.
          1 ->  _user = _obj(User, true).fromJson(reader, adapterContext)
          else  ->  break
        }
      }
      // Both token and user are required: if either key is absent the !! throws
      // NullPointerException.
      return LoginMutation.Login(_token!!, _user!!)
    }

    override fun toJson(
      writer: JsonWriter,
      value: LoginMutation.Login,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("token")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)
      writer.name("user")
      _obj(User, true).toJson(writer, value.user, adapterContext)
    }
  }

  object User : CompositeAdapter<LoginMutation.User> {
    val RESPONSE_NAMES = listOf("__typename", "blocks", "blocked_by", "role")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        LoginMutation.User {
      var __typename: String? = null
      var _blocks: List<String>? = null
      var _blocked_by: List<String>? = null
      var _role: UserRole? = null
      while(true) {
        // Keys are matched by name, not position: for {"blocks": [], "__typename": "User"}
        // selectName returns 1 and then 0, filling _blocks before __typename. A repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // blocks and blocked_by may be null or missing and then stay null; only __typename and
          // role are checked with !! below.
          1 ->  _blocks =
              _nullable(_list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 ->  _blocked_by =
              _nullable(_list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          3 ->  _role = UserRole_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else  ->  break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val _fUser: FUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return LoginMutation.User(__typename!!, _blocks, _blocked_by, _role!!, _fUser)
    }

    override fun toJson(
      writer: JsonWriter,
      value: LoginMutation.User,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("blocks")
      _nullable(_list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty,
          value.blocks)
      writer.name("blocked_by")
      _nullable(_list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty,
          value.blocked_by)
      writer.name("role")
      UserRole_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.role)
      // Called after role so the fragment's fields land in the same JSON object; the surrounding
      // _obj adapter supplies the braces.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
