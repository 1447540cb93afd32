/*
 * Converts the FChat fragment between JSON and its Kotlin data class through Apollo's streaming
 * JsonReader and JsonWriter. FChat.fromJson collects each key into a nullable local and then
 * builds the object. Nested members and last_message are handed to Member and Last_message. Each
 * of those reads __typename, rewinds the reader and passes the same JSON object to the FMember or
 * FMessage fragment adapter. toJson walks the same keys in a fixed order and delegates nested
 * objects the same way.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.type.ChatType
import io.ralnevik.sdk.type.NotificationSetting
import io.ralnevik.sdk.type.adapter.ChatType_ResponseAdapter
import io.ralnevik.sdk.type.adapter.NotificationSetting_ResponseAdapter
import kotlinx.datetime.Instant

object FChatImpl_ResponseAdapter {
  object FChat : CompositeAdapter<io.ralnevik.sdk.fragment.FChat> {
    /**
     * selectName returns a key's position in this list, and that position picks the branch in
     * fromJson's when. Reordering or inserting names means renumbering those branches, which run 0
     * to 13.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "kind", "created_at", "updated_at", "name", "description", "image", "_private", "encrypted", "unread_count", "members", "last_message", "notification_setting")

    /**
     * Every local starts as null so that a missing key can be detected when the object is built.
     * Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FChat {
      var __typename: String? = null
      var _id: String? = null
      var _kind: ChatType? = null
      var _created_at: Instant? = null
      var _updated_at: Instant? = null
      var _name: String? = null
      var _description: String? = null
      var _image: String? = null
      var __private: Boolean? = null
      var _encrypted: Boolean? = null
      var _unread_count: Int? = null
      var _members: List<io.ralnevik.sdk.fragment.FChat.Member>? = null
      var _last_message: io.ralnevik.sdk.fragment.FChat.Last_message? = null
      var _notification_setting: NotificationSetting? = null
      while (true) {
        // Any result outside 0 to 13 ends the loop, so the object is finished once selectName
        // yields no further listed name.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _kind = ChatType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _updated_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _description = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _image = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> __private = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _encrypted = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _unread_count = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The key must be present, but the array may be empty. obj(true) buffers each member
          // object, which the rewind in Member.fromJson relies on.
          11 -> _members = Member.obj(true).list().fromJson(reader, adapterContext)
          // A JSON null here leaves last_message as null. Otherwise the object is buffered for
          // Last_message's rewind.
          12 -> _last_message = Last_message.obj(true).nullable().fromJson(reader, adapterContext)
          13 -> _notification_setting = NotificationSetting_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Required fields are forced with !!. For example, a payload without unread_count throws
      // NullPointerException here. name, description, image, last_message and notification_setting
      // may stay null.
      return io.ralnevik.sdk.fragment.FChat(
        __typename = __typename!!,
        id = _id!!,
        kind = _kind!!,
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        name = _name,
        description = _description,
        image = _image,
        _private = __private!!,
        encrypted = _encrypted!!,
        unread_count = _unread_count!!,
        members = _members!!,
        last_message = _last_message,
        notification_setting = _notification_setting
      )
    }

    /**
     * Writes only name and value pairs, leaving the object's opening and closing to the caller or
     * the obj() wrapper. Null nullable fields are still written, using the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: io.ralnevik.sdk.fragment.FChat, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("kind")
      ChatType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.kind)
      writer.name("created_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("updated_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("image")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("_private")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value._private)
      writer.name("encrypted")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.encrypted)
      writer.name("unread_count")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.unread_count)
      writer.name("members")
      // Each element goes through Member.toJson, wrapped in its own JSON object by obj().
      Member.obj(true).list().toJson(writer, value.members, adapterContext)
      writer.name("last_message")
      Last_message.obj(true).nullable().toJson(writer, value.last_message, adapterContext)
      writer.name("notification_setting")
      NotificationSetting_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.notification_setting)
    }
  }

  /**
   * Maps one element of members to FChat.Member, which holds __typename plus an FMember parsed
   * from the same JSON object.
   */
  object Member : CompositeAdapter<io.ralnevik.sdk.fragment.FChat.Member> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass keeps only __typename and stops when selectName finds no further listed name.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FChat.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The rewind above is required before this call, because FMember reads the whole object from
      // its start. Without the rewind it would see only what was left after the first pass.
      val _fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FChat.Member(
        __typename = __typename!!,
        fMember = _fMember
      )
    }

    /**
     * __typename is written first, and then FMember adds its fields into the same open object
     * rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, value: io.ralnevik.sdk.fragment.FChat.Member, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }

  /**
   * Same two-pass pattern as Member, applied to last_message, with an FMessage fragment read from
   * the same JSON object.
   */
  object Last_message : CompositeAdapter<io.ralnevik.sdk.fragment.FChat.Last_message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FChat.Last_message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // FMessage parses the whole object again after the rewind.
      val _fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FChat.Last_message(
        __typename = __typename!!,
        fMessage = _fMessage
      )
    }

    override fun toJson(writer: JsonWriter, value: io.ralnevik.sdk.fragment.FChat.Last_message, adapterContext: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // FMessage's fields go into the object that already holds __typename.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
