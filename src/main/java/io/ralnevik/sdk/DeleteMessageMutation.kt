/*
 * Defines the DeleteMessage GraphQL mutation for the Apollo Kotlin runtime. Each instance carries
 * the message id, serializeVariables writes it as the $id variable, document() supplies the text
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
import io.ralnevik.sdk.adapter.DeleteMessageMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.DeleteMessageMutation_VariablesAdapter
import io.ralnevik.sdk.selections.DeleteMessageMutationSelections

data class DeleteMessageMutation(
  val id: String,
) : Mutation<DeleteMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this instance, so the id property becomes the ID! variable; the
    // context's default-boolean flag is passed on unchanged.
    DeleteMessageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteMessageMutation_ResponseAdapter.Data._obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(DeleteMessageMutationSelections.__root).build()

  data class Data(
    val removeMessage: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "53de366887a6554e610998c44887d1ab213a6b07b39d6c3fbbacafaa9aeb16c8"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessage(\$id: ID!) { removeMessage(id: \$id) }"

    const val OPERATION_NAME: String = "DeleteMessage"
  }
}
