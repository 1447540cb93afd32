/*
 * Describes the delete-group mutation for Apollo: id goes out as the $id variable, and the reply
 * is parsed into Data.deleteGroup, which API.deleteChat returns.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.DeleteGroupMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.DeleteGroupMutation_VariablesAdapter
import io.ralnevik.sdk.selections.DeleteGroupMutationSelections

/**
 * Apollo mutation that deletes a group chat by id; the result is only a Boolean.
 */
data class DeleteGroupMutation(
  val id: String,
) : Mutation<DeleteGroupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes id as the $id variable and passes on the context's default-Boolean setting.
    DeleteGroupMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteGroupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(DeleteGroupMutationSelections.__root)
    .build()

  /**
   * deleteGroup is non-null, so Data holds a definite true or false with no fragment to unpack.
   */
  data class Data(
    val deleteGroup: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fce411f0b11f5883b4867eca7e97db733e77f85ddad9d6db2b1aa8fd4a44993c"

    /**
     * This document spreads no fragments because the result is a scalar; ${'$'} keeps Kotlin from
     * interpolating $id.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteGroup(${'$'}id: ID!) { deleteGroup(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "DeleteGroup"
  }
}
