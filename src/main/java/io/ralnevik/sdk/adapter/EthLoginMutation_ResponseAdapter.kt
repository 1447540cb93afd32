/*
 * Reads and writes the ethLogin mutation response through three nested adapters: Data holds an
 * optional EthLogin, EthLogin holds a token and a required User, and User holds its own fields
 * plus the FUser fragment. Parsing descends from Data through EthLogin into User, where the same
 * JSON object is read twice: first for User's own fields, then, after a rewind, by the fragment
 * adapter. Writing follows the same nesting, and the fragment's fields are written into the User
 * object itself.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.EthLoginMutation
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import io.ralnevik.sdk.type.UserRole
import io.ralnevik.sdk.type.adapter.UserRole_ResponseAdapter

public object EthLoginMutation_ResponseAdapter {
  public object Data : CompositeAdapter<EthLoginMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ethLogin")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): EthLoginMutation.Data {
      var _ethLogin: EthLoginMutation.EthLogin? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // _nullable turns a JSON null for ethLogin into null, and a missing key also leaves it
          // null, so the login result is optional, unlike the required fields in the nested
          // adapters.
          0 -> _ethLogin = _nullable(_obj(EthLogin)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return EthLoginMutation.Data(
        ethLogin = _ethLogin
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: EthLoginMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("ethLogin")
      _nullable(_obj(EthLogin)).toJson(writer, value.ethLogin, adapterContext)
    }
  }

  public object EthLogin : CompositeAdapter<EthLoginMutation.EthLogin> {
    public val RESPONSE_NAMES: List<String> = listOf("token", "user")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): EthLoginMutation.EthLogin {
      var _token: String? = null
      var _user: EthLoginMutation.User? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters = CustomScalarAdapters.Empty)
          // The true argument asks for the user object to be buffered, which User.fromJson relies
          // on when it calls reader.rewind().
          1 -> _user = _obj(User, true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Both token and user must be present; if either is missing, !! throws a
      // NullPointerException.
      return EthLoginMutation.EthLogin(
        token = _token!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: EthLoginMutation.EthLogin,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("token")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.token)
      writer.name("user")
      _obj(User, true).toJson(writer, value.user, adapterContext)
    }
  }

  public object User : CompositeAdapter<EthLoginMutation.User> {
    /**
     * Indexes 0–3 map to "__typename", "blocks", "blocked_by", "role"; other keys such as the
     * fragment's fields are skipped by this loop and read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "blocks", "blocked_by",
        "role")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): EthLoginMutation.User {
      var __typename: String? = null
      var _blocks: List<String>? = null
      var _blocked_by: List<String>? = null
      var _role: UserRole? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters =
              CustomScalarAdapters.Empty)
          // A JSON null for blocks or blocked_by yields null rather than an empty list, and every
          // element that is present must be a string.
          1 -> _blocks = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader,
              customScalarAdapters = CustomScalarAdapters.Empty)
          2 -> _blocked_by = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader,
              customScalarAdapters = CustomScalarAdapters.Empty)
          3 -> _role = UserRole_ResponseAdapter.fromJson(reader, customScalarAdapters =
              CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the reader is back at the start of the user object, so FUser sees every
      // key again, including the four already consumed above.
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      // __typename and role must be present or !! throws, while blocks and blocked_by may stay
      // null.
      return EthLoginMutation.User(
        __typename = __typename!!,
        blocks = _blocks,
        blocked_by = _blocked_by,
        role = _role!!,
        fUser = _fUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: EthLoginMutation.User,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("blocks")
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer,
          customScalarAdapters = CustomScalarAdapters.Empty, value.blocks)
      writer.name("blocked_by")
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer,
          customScalarAdapters = CustomScalarAdapters.Empty, value.blocked_by)
      writer.name("role")
      UserRole_ResponseAdapter.toJson(writer, customScalarAdapters = CustomScalarAdapters.Empty,
          value.role)
      // No name or object boundary is written here, so the fragment's fields land in the same JSON
      // object as the four fields above, mirroring how fromJson reads both from one object.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
