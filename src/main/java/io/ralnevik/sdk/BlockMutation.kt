/*
 * Sends a GraphQL mutation that takes one user ID and returns a single Boolean result. Apollo
 * writes the variable through serializeVariables, sends document(), and reads the reply through
 * adapter() into Data. id(), document() and name() all return constants from the companion object.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.BlockMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.BlockMutation_VariablesAdapter
import io.ralnevik.sdk.selections.BlockMutationSelections

data class BlockMutation(
  val user: String
) : Mutation<BlockMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    BlockMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = BlockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
      .selections(BlockMutationSelections.__root)
      .build()

  /**
   * block is a non-null Boolean, so Data can only be built from a reply whose block field has a
   * value.
   */
  data class Data(
    val block: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "58d5371bf80c244260d7c88746bd0f85f9aeb5581f4365506935468cd5fd6ab5"

    /**
     * The backslashes keep Kotlin from expanding the user variable as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Block(\$user: ID!) { block(user: \$user) }"


    const val OPERATION_NAME: String = "Block"
  }
}
