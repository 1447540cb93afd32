/*
 * Converts the JSON response of GetMeQuery to and from its Kotlin model classes, with one
 * CompositeAdapter object for each level of the selection. Data reads "me" and "memberships" and
 * passes them to Me and Membership, which in turn pass nested objects to Device and Chat. Each
 * nested reader first collects its own named fields, then rewinds to the start of the same object
 * and hands it to a fragment adapter, so the fragment's fields come from a second pass. Writing
 * works the same way: each adapter writes its own names, then lets the fragment adapter add its
 * fields to the same object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.GetMeQuery
import io.ralnevik.sdk.fragment.FChatImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FDeviceImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FMemberImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FUserImpl_ResponseAdapter
import io.ralnevik.sdk.type.NotificationSetting
import io.ralnevik.sdk.type.adapter.NotificationSetting_ResponseAdapter

import kotlinx.datetime.Instant

object GetMeQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetMeQuery.Data> {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * match on it: 0 is "me" and 1 is "memberships".
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "me",
        "memberships"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Data {
      var _me: GetMeQuery.Me? = null
      var _memberships: List<GetMeQuery.Membership>? = null
      // Reading stops once selectName returns an index outside this list, for example at the end
      // of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what allows Me.fromJson to call rewind()
          // and read that object a second time.
          0 -> _me = Me.obj(true).fromJson(reader, adapterContext)
          1 -> _memberships =
              Membership.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one makes !! throw a
      // NullPointerException here.
      return GetMeQuery.Data(
        me = _me!!,
        memberships = _memberships!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMeQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("me")
      Me.obj(true).toJson(writer, value.me, adapterContext)
      writer.name("memberships")
      Membership.obj(true).list().toJson(writer, value.memberships, adapterContext)
    }
  }

  object Me : CompositeAdapter<GetMeQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "blocks",
        "blocked_by",
        "notification_settings",
        "devices"
    )

    /**
     * Each field starts as null so that a required field the response never sent shows up as a
     * failure at the !! checks below.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Me {
      var __typename: String? = null
      var _blocks: List<String>? = null
      var _blocked_by: List<String>? = null
      var _notification_settings: NotificationSetting? = null
      var _devices: List<GetMeQuery.Device>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // blocks and blocked_by are wrapped in nullable(), so a JSON null is kept as null
          // instead of failing.
          1 -> _blocks =
              StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _blocked_by =
              StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _notification_settings =
              NotificationSetting_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _devices =
              Device.obj(true).list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // This returns to the start of this object so the FUser adapter sees every field, including
      // the ones already consumed above. It only works because Data read this object through
      // obj(true).
      reader.rewind()
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext) 
      // blocks and blocked_by may stay null, while __typename, notification_settings and devices
      // must have been present.
      return GetMeQuery.Me(
        __typename = __typename!!,
        blocks = _blocks,
        blocked_by = _blocked_by,
        notification_settings = _notification_settings!!,
        devices = _devices!!,
        fUser = _fUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMeQuery.Me,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("blocks")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.blocks)
      writer.name("blocked_by")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.blocked_by)
      writer.name("notification_settings")
      NotificationSetting_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.notification_settings)
      writer.name("devices")
      Device.obj(true).list().toJson(writer, value.devices, adapterContext)
      // The fragment's fields are written after this adapter's own fields, into the same JSON
      // object, and not under a separate name.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }

  object Device : CompositeAdapter<GetMeQuery.Device> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Only __typename is read directly here. Everything else about a device is read from the same
     * object by the FDevice adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Device {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The rewind depends on Me reading devices through Device.obj(true), which buffers each list
      // element.
      reader.rewind()
      val _fDevice = FDeviceImpl_ResponseAdapter.FDevice.fromJson(reader, adapterContext) 
      return GetMeQuery.Device(
        __typename = __typename!!,
        fDevice = _fDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMeQuery.Device,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FDeviceImpl_ResponseAdapter.FDevice.toJson(writer, value.fDevice, adapterContext)
    }
  }

  object Membership : CompositeAdapter<GetMeQuery.Membership> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "last_read_at",
        "chat"
    )

    /**
     * last_read_at and chat are required alongside __typename, and the FMember fragment is read
     * afterwards from the same object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Membership {
      var __typename: String? = null
      var _last_read_at: Instant? = null
      var _chat: GetMeQuery.Chat? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The timestamp is decoded with KotlinxInstantAdapter directly and not looked up in the
          // customScalarAdapters of the context.
          1 -> _last_read_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // chat is buffered with obj(true) so that Chat.fromJson can rewind within it.
          2 -> _chat = Chat.obj(true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // This rewinds to the start of the membership object, which Data buffered through
      // Membership.obj(true), so FMember can read it from the beginning.
      reader.rewind()
      val _fMember = FMemberImpl_ResponseAdapter.FMember.fromJson(reader, adapterContext) 
      return GetMeQuery.Membership(
        __typename = __typename!!,
        last_read_at = _last_read_at!!,
        chat = _chat!!,
        fMember = _fMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMeQuery.Membership,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("last_read_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.last_read_at)
      writer.name("chat")
      Chat.obj(true).toJson(writer, value.chat, adapterContext)
      FMemberImpl_ResponseAdapter.FMember.toJson(writer, value.fMember, adapterContext)
    }
  }

  object Chat : CompositeAdapter<GetMeQuery.Chat> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Chat works like Device: it reads __typename, then rewinds so the FChat fragment can read the
     * whole object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Chat {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      reader.rewind()
      val _fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext) 
      return GetMeQuery.Chat(
        __typename = __typename!!,
        fChat = _fChat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMeQuery.Chat,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
