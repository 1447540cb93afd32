/*
 * Converts between JSON and the FUser fragment model together with its nested Device entries.
 * FUser.fromJson reads keys in whatever order they arrive, matching each against RESPONSE_NAMES
 * and storing the value in a nullable local, then builds the model once the object is exhausted.
 * toJson writes the same fields back in a fixed order. Each element of "devices" goes through the
 * Device adapter, which reads its own __typename, rewinds the reader and hands the same object to
 * FDeviceImpl_ResponseAdapter.FDevice for the fragment fields.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.type.AppUserRole
import io.ralnevik.sdk.type.OnlineStatus
import io.ralnevik.sdk.type.adapter.AppUserRole_ResponseAdapter
import io.ralnevik.sdk.type.adapter.OnlineStatus_ResponseAdapter
import kotlinx.datetime.Instant

/**
 * Groups the user adapter and the device adapter it uses for each element of the "devices" list.
 */
public object FUserImpl_ResponseAdapter {
  public object FUser : CompositeAdapter<io.ralnevik.sdk.fragment.FUser> {
    /**
     * A name's position in this list is the branch number in fromJson's when; for example "status"
     * sits at index 10, so a "status" key lands in _status, and reordering the list without the
     * branches would put values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "updated_at", "created_at", "last_seen", "username", "display_name", "description", "image", "is_bot", "status", "app_role", "devices")

    /**
     * Unknown or absent keys simply leave their local null; the loop ends once selectName yields
     * no index from RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): io.ralnevik.sdk.fragment.FUser {
      // Every local starts as null so the constructor call below can tell which keys never
      // appeared.
      var __typename: String? = null
      var _id: String? = null
      var _updated_at: Instant? = null
      var _created_at: Instant? = null
      var _last_seen: Instant? = null
      var _username: String? = null
      var _display_name: String? = null
      var _description: String? = null
      var _image: String? = null
      var _is_bot: Boolean? = null
      var _status: OnlineStatus? = null
      var _app_role: AppUserRole? = null
      var _devices: List<io.ralnevik.sdk.fragment.FUser.Device>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The three timestamps are parsed into kotlinx.datetime Instant values by
          // KotlinxInstantAdapter.
          2 -> _updated_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _created_at = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _last_seen = KotlinxInstantAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _username = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // display_name, description, image and is_bot use the nullable adapters, so a JSON null
          // is accepted here, while the plain adapters above expect a non-null value.
          6 -> _display_name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _is_bot = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _status = OnlineStatus_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _app_role = AppUserRole_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) makes a buffered object adapter for each element, which Device.fromJson
          // needs because it rewinds the reader, and list() applies it to every array entry.
          12 -> _devices = FUserImpl_ResponseAdapter.Device.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! on required fields throws if a key never arrived; for example a response lacking
      // "app_role" fails here, whereas a missing "image" just yields null.
      return io.ralnevik.sdk.fragment.FUser(
        __typename = __typename!!,
        id = _id!!,
        updated_at = _updated_at!!,
        created_at = _created_at!!,
        last_seen = _last_seen!!,
        username = _username!!,
        display_name = _display_name,
        description = _description,
        image = _image,
        is_bot = _is_bot,
        status = _status!!,
        app_role = _app_role!!,
        devices = _devices!!
      )
    }

    /**
     * Writes only name/value pairs and opens no object itself, so the enclosing object is supplied
     * by the adapter wrapping this one, as obj() does for devices.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FUser,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("updated_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)

      writer.name("created_at")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)

      writer.name("last_seen")
      KotlinxInstantAdapter.toJson(writer, CustomScalarAdapters.Empty, value.last_seen)

      writer.name("username")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.username)

      writer.name("display_name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.display_name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)

      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)

      writer.name("is_bot")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_bot)

      writer.name("status")
      OnlineStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("app_role")
      AppUserRole_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.app_role)

      writer.name("devices")
      // Devices are written through the same buffered list adapter as in fromJson, so each element
      // goes through Device.toJson.
      FUserImpl_ResponseAdapter.Device.obj(true).list().toJson(writer, value.devices, adapterContext)
    }
  }

  /**
   * Reads and writes one entry of a user's devices, of which only __typename is named directly and
   * the rest come from the FDevice fragment.
   */
  public object Device : CompositeAdapter<io.ralnevik.sdk.fragment.FUser.Device> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FUser.Device {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, FDevice starts from the beginning of the same object, so it sees
      // every key, including those skipped by the loop above.
      val _fDevice = FDeviceImpl_ResponseAdapter.FDevice.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FUser.Device(
        __typename = __typename!!,
        fDevice = _fDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FUser.Device,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // FDevice writes its fields into the same object right after __typename.
      FDeviceImpl_ResponseAdapter.FDevice.toJson(writer, value.fDevice, adapterContext)
    }
  }
}
