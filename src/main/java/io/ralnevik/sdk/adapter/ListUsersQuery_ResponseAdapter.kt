/*
 * Converts the JSON response of ListUsersQuery into its Data and User objects and back. Data reads
 * the "users" array and hands each element to User, which collects __typename, rewinds the reader
 * and passes the same object to the FUser fragment adapter, so each User holds both the typename
 * and the fragment's fields. Writing follows the same path in reverse, with the fragment adapter
 * adding its fields after __typename.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.ListUsersQuery
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter

object ListUsersQuery_ResponseAdapter {
  object Data : CompositeAdapter<ListUsersQuery.Data> {
    val RESPONSE_NAMES = listOf("users")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ListUsersQuery.Data {
      var _users: List<ListUsersQuery.User>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers each user object, which is what lets User.fromJson rewind
          // and read it a second time.
          0 ->  _users = _list(_obj(User, true)).fromJson(reader, adapterContext)
          else  ->  break
        }
      }
      // If "users" never appeared, _users is still null and the !! throws NullPointerException
      // rather than returning partial data.
      return ListUsersQuery.Data(_users!!)
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListUsersQuery.Data,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("users")
      _list(_obj(User, true)).toJson(writer, value.users, adapterContext)
    }
  }

  object User : CompositeAdapter<ListUsersQuery.User> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ListUsersQuery.User {
      var __typename: String? = null
      var s: Int = 0
      // selectName skips keys other than "__typename" and returns -1 at the end of the object,
      // which stops the scan; the rewind below lets the fragment see every field.
      loop@while(s == 0) {
        s = reader.selectName(RESPONSE_NAMES)
        when (s) {
          0 ->  __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else  -> {}
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val _fUser: FUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return ListUsersQuery.User(__typename!!, _fUser)
    }

    override fun toJson(
      writer: JsonWriter,
      value: ListUsersQuery.User,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written here: the fragment adapter puts its own fields into the object already
      // opened for __typename.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
