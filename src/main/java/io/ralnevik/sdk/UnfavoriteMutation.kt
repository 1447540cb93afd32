/*
 * Describes the Unfavorite mutation for an Apollo client: the message value is sent as the
 * $message variable, and the reply is read into Data, which holds the Boolean unfavorite field.
 * serializeVariables writes the variables, adapter() reads the response object, and rootField()
 * gives the selections under the Mutation root.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.UnfavoriteMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.UnfavoriteMutation_VariablesAdapter
import io.ralnevik.sdk.selections.UnfavoriteMutationSelections

data class UnfavoriteMutation(
  val message: String
) : Mutation<UnfavoriteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfavoriteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object around the
   * fields.
   */
  override fun adapter(): CompositeAdapter<Data> = UnfavoriteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(
    selections = UnfavoriteMutationSelections.__root
  ).build()

  data class Data(
    val unfavorite: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e6368b3f81a9fec6c4bccb675bcb7068a56df38d0c6882799a14713668b21473"

    val OPERATION_DOCUMENT: String
      get() = "mutation Unfavorite(\$message: ID!) { unfavorite(id: \$message) }"

    const val OPERATION_NAME: String = "Unfavorite"
  }
}
