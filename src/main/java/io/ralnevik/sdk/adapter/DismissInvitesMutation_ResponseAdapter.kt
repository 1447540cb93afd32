/*
 * Converts the dismissInvites mutation response between JSON and DismissInvitesMutation.Data,
 * whose only field is a non-null Boolean. fromJson scans the object by key. toJson writes that key
 * back inside an object the caller has already opened, so the two methods mirror each other for
 * this single field.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.DismissInvitesMutation

public object DismissInvitesMutation_ResponseAdapter {
  public object Data : CompositeAdapter<DismissInvitesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("dismissInvites")

    /**
     * Unknown keys are skipped, so only fields listed in RESPONSE_NAMES are read; selectName
     * returns -1 at the end of the object.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DismissInvitesMutation.Data {
      var _dismissInvites: Boolean? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _dismissInvites = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters = CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // A missing "dismissInvites" key leaves the local null, so the !! throws a
      // NullPointerException rather than producing a default value.
      return DismissInvitesMutation.Data(
        dismissInvites = _dismissInvites!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: DismissInvitesMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("dismissInvites")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters = CustomScalarAdapters.Empty,
          value.dismissInvites)
    }
  }
}
