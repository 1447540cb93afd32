/*
 * Describes the Flag GraphQL mutation. The caller supplies a CreateFlagInput, and the variables
 * adapter writes it as the input variable. The server returns the new flag's id, which the
 * response adapter turns into Data holding a Flag. rootField ties the selections to the Mutation
 * root type under a field named data.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.FlagMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.FlagMutation_VariablesAdapter
import io.ralnevik.sdk.selections.FlagMutationSelections
import io.ralnevik.sdk.type.CreateFlagInput

data class FlagMutation(
  val input: CreateFlagInput,
) : Mutation<FlagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    FlagMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = FlagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(FlagMutationSelections.__root)
    .build()

  data class Data(
    val flag: Flag,
  ) : Mutation.Data

  /**
   * Holds only id because the document selects only id on flag. A new property here also has to be
   * added to the selection in OPERATION_DOCUMENT.
   */
  data class Flag(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "825ebb8216c92adde8b70d87792c39b5c4f784b98ec762b006766024a1e4c922"

    val OPERATION_DOCUMENT: String
      get() = "mutation Flag(${'$'}input: CreateFlagInput!) { flag(input: ${'$'}input) { id } }"

    const val OPERATION_NAME: String = "Flag"
  }
}
