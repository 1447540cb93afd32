/*
 * Converts FEntity fragment data to and from Apollo JSON. FEntity.fromJson reads the top-level
 * typename and event type, then hands the nested entity object to Entity. Entity scans only for
 * __typename. For each of User, Message, Member and Chat whose type check matches, it rewinds the
 * reader and lets that branch adapter parse the same object. Each branch adapter reads __typename,
 * rewinds again, and passes the whole object to its fragment adapter. toJson walks the same tree
 * outward and writes every present branch into one flat JSON object.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.type.EntityEventType
import io.ralnevik.sdk.type.adapter.EntityEventType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FEntityImpl_ResponseAdapter {
  /**
   * An adapter for [io.ralnevik.sdk.fragment.FEntity].
   */
  object FEntity : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity> {
    /**
     * The position of each name is the index selectName returns, so this order must match the 0, 1
     * and 2 branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "type",
        "entity")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity {
      var __typename: kotlin.String? = null
      var type: EntityEventType? = null
      var entity: io.ralnevik.sdk.fragment.FEntity.Entity? = null

      // The loop ends once selectName returns something other than 0 to 2, which happens when no
      // more wanted names remain in the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> type = EntityEventType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true flag buffers the entity object, and Entity and its branch adapters depend on
          // that buffer because they call reader.rewind() several times on the same object.
          2 -> entity = Entity.obj(true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      // If any of the three fields is absent from the JSON, the !! throws a NullPointerException
      // instead of building a partial FEntity.
      return io.ralnevik.sdk.fragment.FEntity(
        __typename = __typename!!,
        type = type!!,
        entity = entity!!
      )
    }

    /**
     * Only the three fields are written here, in a fixed order; the surrounding object is opened
     * and closed by the caller, as the obj(true) wrapper does for the nested entity.
     */
    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("type")
      EntityEventType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("entity")
      Entity.obj(true).toJson(writer, value.entity, adapterContext)
    }
  }

  /**
   * An adapter for subtypes of [io.ralnevik.sdk.fragment.FEntity.Entity].
   */
  object Entity : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity.Entity> {
    /**
     * Only __typename is selected because the type-specific fields are left to the branch
     * adapters, which read the same buffered object again.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity.Entity {
      var __typename: String? = null

      // Fields not named "__typename" are skipped, so __typename is found wherever it stands in
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A missing __typename raises IllegalStateException, and this elvis-throw also smart-casts
      // __typename to non-null for the checks and constructor below.
      __typename ?: throw IllegalStateException("__typename was not found")

      var onUser_fUser: io.ralnevik.sdk.fragment.FEntity.OnUser? = null
      // The check is true only when __typename is "User"; it then rewinds, because the loop above
      // has already read to the end of the object.
      if (possibleTypes("User").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUser_fUser = OnUser.fromJson(reader, adapterContext)
      }

      // Each of the four checks names a single, different type, so at most one branch is filled
      // for any __typename.
      var onMessage_fMessage: io.ralnevik.sdk.fragment.FEntity.OnMessage? = null
      if (possibleTypes("Message").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMessage_fMessage = OnMessage.fromJson(reader, adapterContext)
      }

      var onMember_fMember: io.ralnevik.sdk.fragment.FEntity.OnMember? = null
      if (possibleTypes("Member").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMember_fMember = OnMember.fromJson(reader, adapterContext)
      }

      // An unknown __typename such as "Bot" matches none of the four checks, and all branch fields
      // stay null.
      var onChat_fChat: io.ralnevik.sdk.fragment.FEntity.OnChat? = null
      if (possibleTypes("Chat").evaluate(adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onChat_fChat = OnChat.fromJson(reader, adapterContext)
      }

      // Example: __typename "Message" gives onMessage set and onUser, onMember and onChat null.
      return io.ralnevik.sdk.fragment.FEntity.Entity(
        __typename = __typename,
        onUser = onUser_fUser,
        onMessage = onMessage_fMessage,
        onMember = onMember_fMember,
        onChat = onChat_fChat
      )
    }

    /**
     * Branches are written into the same object as __typename rather than into nested objects,
     * mirroring how fromJson reads them from one object.
     */
    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity.Entity,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onUser != null) {
        OnUser.toJson(writer, value.onUser, adapterContext)
      }

      if (value.onMessage != null) {
        OnMessage.toJson(writer, value.onMessage, adapterContext)
      }

      if (value.onMember != null) {
        OnMember.toJson(writer, value.onMember, adapterContext)
      }

      if (value.onChat != null) {
        OnChat.toJson(writer, value.onChat, adapterContext)
      }
    }
  }

  /**
   * An adapter for subtypes of [io.ralnevik.sdk.fragment.FEntity.OnUser].
   */
  object OnUser : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity.OnUser> {
    /**
     * Like the other branch adapters, this one selects only __typename and leaves the type's own
     * fields to the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity.OnUser {
      var __typename: String? = null

      // Any other fields are skipped here; they are read again after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename is read already; rewind so the fragment adapter reads the whole object
      reader.rewind()
      // The fragment adapter starts from the beginning of the rewound object, so it sees every
      // field, including __typename.
      val fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)

      // The !! only throws if __typename is absent; Entity calls this adapter only after finding
      // __typename, so on that path it is present.
      return io.ralnevik.sdk.fragment.FEntity.OnUser(
        __typename = __typename!!,
        fUser = fUser
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity.OnUser,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The FUser fields are appended to the same JSON object that already holds __typename.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }

  /**
   * An adapter for subtypes of [io.ralnevik.sdk.fragment.FEntity.OnMessage].
   */
  object OnMessage : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity.OnMessage> {
    /**
     * Mirrors OnUser, but for the Message branch, with FMessage as the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity.OnMessage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename is read already; rewind so the fragment adapter reads the whole object
      reader.rewind()
      // Reads the full Message object from the start after the rewind above.
      val fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)

      return io.ralnevik.sdk.fragment.FEntity.OnMessage(
        __typename = __typename!!,
        fMessage = fMessage
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity.OnMessage,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The FMessage fields go into the same object as the preceding __typename.
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }

  /**
   * An adapter for subtypes of [io.ralnevik.sdk.fragment.FEntity.OnMember].
   */
  object OnMember : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity.OnMember> {
    /**
     * Mirrors OnUser, but for the Member branch, with FMember as the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity.OnMember {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename is read already; rewind so the fragment adapter reads the whole object
      reader.rewind()
      // Reads the full Member object from the start after the rewind above.
      val fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext)

      return io.ralnevik.sdk.fragment.FEntity.OnMember(
        __typename = __typename!!,
        fMember = fMember
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity.OnMember,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The FMember fields go into the same object as the preceding __typename.
      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }

  /**
   * An adapter for subtypes of [io.ralnevik.sdk.fragment.FEntity.OnChat].
   */
  object OnChat : CompositeAdapter<io.ralnevik.sdk.fragment.FEntity.OnChat> {
    /**
     * Mirrors OnUser, but for the Chat branch, with FChat as the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FEntity.OnChat {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // __typename is read already; rewind so the fragment adapter reads the whole object
      reader.rewind()
      // Reads the full Chat object from the start after the rewind above.
      val fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)

      return io.ralnevik.sdk.fragment.FEntity.OnChat(
        __typename = __typename!!,
        fChat = fChat
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FEntity.OnChat,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The FChat fields go into the same object as the preceding __typename.
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
