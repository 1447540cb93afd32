/*
 * Defines the DismissInvites GraphQL mutation for the Apollo Kotlin runtime. Each instance carries
 * one chat id, serializeVariables writes it as the $chat variable, document() supplies the text
 * sent to the server, and adapter() parses the response's data object into Data. The companion
 * constants back id(), document() and name().
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.adapter.DismissInvitesMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.DismissInvitesMutation_VariablesAdapter
import io.ralnevik.sdk.selections.DismissInvitesMutationSelections

data class DismissInvitesMutation(
  val chat: String,
) : Mutation<DismissInvitesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this instance, so the chat property becomes the ID! variable; the
    // context's default-boolean flag is passed on unchanged.
    DismissInvitesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DismissInvitesMutation_ResponseAdapter.Data._obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(DismissInvitesMutationSelections.__root).build()

  data class Data(
    val dismissInvites: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "813fa3d74d4c7627e91dbf820ac494a0795fb719286c61e492f5975b81854832"

    val OPERATION_DOCUMENT: String
      get() = "mutation DismissInvites(\$chat: ID!) { dismissInvites(chat: \$chat) }"

    const val OPERATION_NAME: String = "DismissInvites"
  }
}
