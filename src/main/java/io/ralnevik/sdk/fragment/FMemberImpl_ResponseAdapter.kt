/*
 * Reads and writes the member fragment as JSON. The FMember adapter fills five fields by name,
 * using MemberRole_ResponseAdapter for the role and KotlinxInstantAdapter for created_at. It
 * passes the nested user object, buffered through _obj(true), to the User adapter. User reads its
 * __typename, rewinds, and lets the FUser fragment adapter parse the same object; toJson writes
 * the fields in list order.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.adapter.MemberRole_ResponseAdapter
import kotlinx.datetime.Instant

object FMemberImpl_ResponseAdapter {
  object FMember : CompositeAdapter<io.ralnevik.sdk.fragment.FMember> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "role",
      "created_at",
      "user",
      "chat_id"
    )

    /**
     * Keys can come in any order. An index of 0 to 4 from selectName picks the slot, and any other
     * result stops the loop. For example, a reply that carries role and user but no chat_id leaves
     * chat_id null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FMember {
      var __typename: String? = null
      var role: MemberRole? = null
      var created_at: Instant? = null
      var user: io.ralnevik.sdk.fragment.FMember.User? = null
      var chat_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> role = MemberRole_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> user = User._obj(true).fromJson(reader, adapterContext)
          4 -> chat_id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field is required: any one still null makes its !! throw, so a partial member is
      // never returned.
      return io.ralnevik.sdk.fragment.FMember(
        __typename = __typename!!,
        role = role!!,
        created_at = created_at!!,
        user = user!!,
        chat_id = chat_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: io.ralnevik.sdk.fragment.FMember,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("role")
      MemberRole_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.role)

      writer.name("created_at")
      // created_at is written by the same KotlinxInstantAdapter that parses it in fromJson.
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)

      writer.name("user")
      User._obj(true).toJson(writer, value.user, adapterContext)

      writer.name("chat_id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat_id)
    }
  }

  object User : CompositeAdapter<io.ralnevik.sdk.fragment.FMember.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FMember.User {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The buffered reader from _obj(true) makes this rewind possible. FUser restarts at the
      // first key of the user object and so also sees the keys this loop left unread.
      reader.rewind()
      val fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FMember.User(
          __typename = __typename!!, fUser = fUser)
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: io.ralnevik.sdk.fragment.FMember.User,
      adapterContext: CompositeAdapterContext,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
        // FUser's fields go into the same object as __typename, so the user JSON stays flat.
        FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }
}
