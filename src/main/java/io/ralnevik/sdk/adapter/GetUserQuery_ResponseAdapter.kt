/*
 * Converts GetUserQuery's response between JSON and Kotlin: Data holds a nullable "user", and User
 * combines its __typename with the fields that the FUser fragment adapter reads from the same JSON
 * object. User.fromJson makes two passes over that object, first for __typename and then, after
 * reader.rewind(), through FUserImpl_ResponseAdapter.FUser. The true passed to _obj for User pairs
 * with that rewind, while toJson mirrors the two passes by writing __typename and then the
 * fragment's fields.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.GetUserQuery
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter

object GetUserQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetUserQuery.Data {
      var _user: GetUserQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = _nullable(_obj(User, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetUserQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, value: GetUserQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("user")
      _nullable(_obj(User, true)).toJson(writer, value.user, adapterContext)
    }
  }

  object User : CompositeAdapter<GetUserQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetUserQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The first loop has already consumed the object, so the rewind above must come before this
      // call for the fragment adapter to read the same fields from the start.
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return GetUserQuery.User(
        __typename!!, 
        _fUser
      )
    }

    override fun toJson(writer: JsonWriter, value: GetUserQuery.User, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat object rather than a nested one.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
