/*
 * Writes the block mutation's variables object, which holds the user string.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.BlockMutation

object BlockMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BlockMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    
    // user is the only variable; it is always written.
    writer.name("user")
    // The field name must be written before this call so that the string value attaches to user.
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.user)

  }
}
