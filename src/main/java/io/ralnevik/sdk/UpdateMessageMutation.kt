/*
 * Describes the UpdateMessage mutation for an Apollo client: an UpdateMessageInput is sent as the
 * single $input variable, and the reply is read into Data, which holds the Boolean updateMessage
 * field. serializeVariables writes the variables, adapter() reads the response object, and
 * rootField() describes the reply's shape from the Mutation root down.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.UpdateMessageMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.UpdateMessageMutation_VariablesAdapter
import io.ralnevik.sdk.selections.UpdateMessageMutationSelections
import io.ralnevik.sdk.type.UpdateMessageInput

data class UpdateMessageMutation(
  val input: UpdateMessageInput
) : Mutation<UpdateMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Forwards the context's serializeVariablesWithDefaultBooleanValues setting unchanged, so this
    // class adds no rule of its own for Boolean defaults.
    UpdateMessageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UpdateMessageMutation_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the Mutation root, with the entries of
   * UpdateMessageMutationSelections.__root placed under it to mirror the document's selection.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(
    selections = UpdateMessageMutationSelections.__root
  ).build()

  data class Data(
    val updateMessage: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e38e8a56337d9af752543126d0182696da4bc0ce0841ea07c49c2837369373f0"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMessage(\$input: UpdateMessageInput!) { updateMessage(input: \$input) }"

    const val OPERATION_NAME: String = "UpdateMessage"
  }
}
