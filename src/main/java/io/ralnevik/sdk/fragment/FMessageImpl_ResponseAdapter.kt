/*
 * Converts the JSON of a chat-message fragment to and from the FMessage model and its nested User,
 * Attachment and Mention types, using Apollo Kotlin's composite adapters. Each reader loop matches
 * keys against a RESPONSE_NAMES list and stores each value in a nullable local, then builds the
 * model. Nested objects go through obj(), lists through list(), and null-permitting fields through
 * nullable(). User shares its JSON object with the FUser fragment adapter, so reading it rewinds
 * the reader and writing it merges both sets of fields.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import kotlinx.datetime.Instant

/**
 * Holds one adapter object per model type, and FMessage calls the other three for its nested
 * fields.
 */
object FMessageImpl_ResponseAdapter {
  object FMessage : CompositeAdapter<io.ralnevik.sdk.fragment.FMessage> {
    /**
     * The list position is the index that selectName returns, so each when branch in fromJson must
     * keep the same number as its key here. For example, "reply_count" is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "system", "created_at",
        "updated_at", "text", "parent_id", "reply_count", "reactions", "chat_id", "user",
        "attachments", "mentions")

    /**
     * Key order in the input does not matter, because each value is routed by its index. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader,
        adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FMessage {
      // Every local starts as null, so a key that never appears stays null until the
      // required-field checks in the constructor call.
      var __typename: String? = null
      var _id: String? = null
      var _system: io.ralnevik.sdk.type.SystemMessageType? = null
      var _created_at: Instant? = null
      var _updated_at: Instant? = null
      var _text: String? = null
      var _parent_id: String? = null
      var _reply_count: Int? = null
      var _reactions: String? = null
      var _chat_id: String? = null
      var _user: io.ralnevik.sdk.fragment.FMessage.User? = null
      var _attachments: List<io.ralnevik.sdk.fragment.FMessage.Attachment>? = null
      var _mentions: List<io.ralnevik.sdk.fragment.FMessage.Mention>? = null
      // The loop ends as soon as selectName gives a result that is not one of the listed indexes,
      // which ends reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() lets a JSON null map to a null system field. A non-null value is decoded by
          // the generated enum adapter.
          2 -> _system =
              io.ralnevik.sdk.type.adapter.SystemMessageType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _updated_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _parent_id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _reply_count = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _reactions = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _chat_id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) asks for a buffered object reader, which User.fromJson relies on when it
          // rewinds to read the same object a second time.
          10 -> _user = User.obj(true).fromJson(reader, adapterContext)
          // The chain reads an optional JSON array of attachment objects. A JSON null gives null,
          // not an empty list.
          11 -> _attachments = Attachment.obj().list().nullable().fromJson(reader, adapterContext)
          12 -> _mentions = Mention.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Every field marked with !! is required, so a missing key throws a NullPointerException
      // here instead of building a partial message. The fields without !! may stay null.
      return io.ralnevik.sdk.fragment.FMessage(
        __typename = __typename!!,
        id = _id!!,
        system = _system,
        created_at = _created_at!!,
        updated_at = _updated_at!!,
        text = _text,
        parent_id = _parent_id,
        reply_count = _reply_count!!,
        reactions = _reactions,
        chat_id = _chat_id!!,
        user = _user!!,
        attachments = _attachments,
        mentions = _mentions
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, and nullable fields are written as explicit JSON
     * nulls rather than left out. The object's opening and closing brackets come from the obj()
     * wrapper around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FMessage,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("system")
      io.ralnevik.sdk.type.adapter.SystemMessageType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.system)

      writer.name("created_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)

      writer.name("updated_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)

      writer.name("text")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)

      writer.name("parent_id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.parent_id)

      writer.name("reply_count")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reply_count)

      writer.name("reactions")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reactions)

      writer.name("chat_id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat_id)

      writer.name("user")
      // Must use the same obj(true) form as the read path, so User's fields and the FUser fields
      // land in one JSON object.
      User.obj(true).toJson(writer, value.user, adapterContext)

      writer.name("attachments")
      // A null attachments value is written as JSON null, not as an empty array.
      Attachment.obj().list().nullable().toJson(writer, value.attachments, adapterContext)

      writer.name("mentions")
      Mention.obj().list().nullable().toJson(writer, value.mentions, adapterContext)
    }
  }

  /**
   * Models a user whose only own key is __typename. All other user data lives in the embedded
   * FUser fragment, read from the same JSON object.
   */
  object User : CompositeAdapter<io.ralnevik.sdk.fragment.FMessage.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: first to pick out __typename, then again from the start to build the
     * FUser fragment.
     */
    override fun fromJson(reader: JsonReader,
        adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FMessage.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object. Without it, the FUser adapter
      // would start after the fields already consumed and miss them. This works because the caller
      // buffered the object with obj(true).
      reader.rewind()
      // The FUser adapter reads the same keys, including __typename, and builds the fragment from
      // them.
      val _fUser = io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter.FUser.fromJson(reader,
          adapterContext)
      // __typename is required, so a user object without it throws here.
      return io.ralnevik.sdk.fragment.FMessage.User(
        __typename = __typename!!,
        fUser = _fUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FMessage.User,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // FUser writes its fields into the object that is still open, so they sit next to __typename
      // instead of in a nested object.
      io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser,
          adapterContext)
    }
  }

  /**
   * Decodes one attachment. Only id, type and url are required, and the others cover media sizes,
   * duration and location.
   */
  object Attachment : CompositeAdapter<io.ralnevik.sdk.fragment.FMessage.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "url", "data", "mime", "width",
        "height", "duration", "address", "latitude", "longitude")

    /**
     * Follows the same select-and-assign loop as FMessage, with indexes 0 to 10 matching
     * RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader,
        adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FMessage.Attachment {
      var _id: String? = null
      var _type: io.ralnevik.sdk.type.AttachmentType? = null
      var _url: String? = null
      var _data: String? = null
      var _mime: String? = null
      var _width: Int? = null
      var _height: Int? = null
      var _duration: Int? = null
      var _address: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // type has no nullable() wrapper, so a JSON null here is not accepted as an attachment
          // type.
          1 -> _type =
              io.ralnevik.sdk.type.adapter.AttachmentType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _data = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _mime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _duration = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // DoubleAdapter wrapped by nullable() plays the same role as the Nullable* scalar
          // adapters used for the other optional fields.
          9 -> _latitude =
              DoubleAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _longitude =
              DoubleAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing id, type or url throws a NullPointerException through !!, while absent optional
      // keys stay null.
      return io.ralnevik.sdk.fragment.FMessage.Attachment(
        id = _id!!,
        type = _type!!,
        url = _url!!,
        data = _data,
        mime = _mime,
        width = _width,
        height = _height,
        duration = _duration,
        address = _address,
        latitude = _latitude,
        longitude = _longitude
      )
    }

    /**
     * Writes all eleven keys, using explicit nulls for absent optional values. This keeps the
     * output shape the same for every attachment.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FMessage.Attachment,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("type")
      io.ralnevik.sdk.type.adapter.AttachmentType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)

      writer.name("data")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.data)

      writer.name("mime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.mime)

      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)

      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.duration)

      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)

      writer.name("latitude")
      // Writes latitude and longitude as JSON numbers, or as null when absent.
      DoubleAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.latitude)

      writer.name("longitude")
      DoubleAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.longitude)
    }
  }

  /**
   * Decodes one mention entry inside a message's mentions list. All three of its fields are
   * required.
   */
  object Mention : CompositeAdapter<io.ralnevik.sdk.fragment.FMessage.Mention> {
    val RESPONSE_NAMES: List<String> = listOf("user_id", "username", "offset")

    /**
     * A mention object missing user_id, username or offset fails in the !! checks that follow the
     * loop.
     */
    override fun fromJson(reader: JsonReader,
        adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FMessage.Mention {
      var _user_id: String? = null
      var _username: String? = null
      var _offset: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user_id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _username = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // offset is read with the non-null IntAdapter, so a JSON null here is not accepted.
          2 -> _offset = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Builds the mention only after the loop, once every key has had a chance to appear in any
      // order.
      return io.ralnevik.sdk.fragment.FMessage.Mention(
        user_id = _user_id!!,
        username = _username!!,
        offset = _offset!!
      )
    }

    /**
     * Writes user_id, username and offset in list order, and never writes null values because all
     * three are required.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FMessage.Mention,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("user_id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user_id)

      writer.name("username")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.username)

      writer.name("offset")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.offset)
    }
  }
}
