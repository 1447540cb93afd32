/*
 * Reads and writes the data object of an updateProfile response as UpdateProfileMutation.Data,
 * which holds one boolean under the key "updateProfile". The same key is used in both directions,
 * so written JSON reads back to an equal Data.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.UpdateProfileMutation

public object UpdateProfileMutation_ResponseAdapter {
  public object Data : CompositeAdapter<UpdateProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateProfileMutation.Data {
      var _updateProfile: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 exists because RESPONSE_NAMES has a single entry. Unknown keys are
          // skipped, and -1 at the end of the object breaks out.
          0 -> _updateProfile = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // With no "updateProfile" key the value is still null and !! throws.
      return UpdateProfileMutation.Data(
        updateProfile = _updateProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateProfileMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("updateProfile")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updateProfile)
    }
  }
}
