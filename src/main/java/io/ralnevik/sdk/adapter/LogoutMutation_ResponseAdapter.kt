/*
 * Reads and writes the logout mutation's response, a single nullable boolean under "logout".
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.LogoutMutation

object LogoutMutation_ResponseAdapter {
  object Data : CompositeAdapter<LogoutMutation.Data> {
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        LogoutMutation.Data {
      var _logout: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter turns a JSON null into null, and a missing key leaves _logout
          // null too, so Data is built in either case.
          0 ->  _logout = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else  ->  break
        }
      }
      return LogoutMutation.Data(_logout)
    }

    override fun toJson(
      writer: JsonWriter,
      value: LogoutMutation.Data,
      adapterContext: CompositeAdapterContext
  ) {
      writer.name("logout")
      // A null value is written as an explicit JSON null rather than dropping the key.
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.logout)
    }
  }
}
