/*
 * Describes the UpdateGroup mutation for an Apollo client: the whole UpdateGroupInput goes out as
 * one $input variable, and the reply is read into Data, which holds the Boolean updateGroup field.
 * serializeVariables builds the request variables, adapter() parses the response object, and
 * rootField() gives the selection tree under the Mutation root.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.UpdateGroupMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.UpdateGroupMutation_VariablesAdapter
import io.ralnevik.sdk.selections.UpdateGroupMutationSelections
import io.ralnevik.sdk.type.UpdateGroupInput

data class UpdateGroupMutation(
  val input: UpdateGroupInput
) : Mutation<UpdateGroupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the context's serializeVariablesWithDefaultBooleanValues setting through unchanged,
    // so how Boolean defaults inside the input are written is decided by the CustomScalarAdapters
    // given.
    UpdateGroupMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UpdateGroupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(
    selections = UpdateGroupMutationSelections.__root
  ).build()

  /**
   * Holds the single Boolean that the updateGroup field returns, filled by the response adapter.
   */
  data class Data(
    val updateGroup: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "12dcda703874d66f4f9dc2b8950f7453fa23ef399913a6e96dd1ec20bcc916d6"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateGroup(\$input: UpdateGroupInput!) { updateGroup(input: \$input) }"

    const val OPERATION_NAME: String = "UpdateGroup"
  }
}
