/*
 * Writes ReactMutation's variables: id always, and reaction only when the caller set it.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.ralnevik.sdk.ReactMutation

public object ReactMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ReactMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    // Optional.Absent omits the reaction key entirely, while Optional.Present(null) takes this
    // branch and writes reaction as JSON null through the nullable adapter; present() unwraps the
    // Present value before writing.
    if (value.reaction is Optional.Present) {
      writer.name("reaction")
      Adapters.NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.reaction)
    }
  }
}
