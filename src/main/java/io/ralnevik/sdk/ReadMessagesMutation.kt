/*
 * Describes the ReadMessages mutation, whose one required header variable is passed to the
 * server's read field. Apollo writes the variable through the generated variables adapter, sends
 * the document, and parses the Boolean reply into Data.read.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ReadMessagesMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.ReadMessagesMutation_VariablesAdapter
import io.ralnevik.sdk.selections.ReadMessagesMutationSelections

/**
 * Apollo mutation that marks messages read; the single header variable says which.
 */
data class ReadMessagesMutation(
  val header: String,
) : Mutation<ReadMessagesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // header is non-null here and String! in the document, so it is always written and never left
    // out.
    ReadMessagesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the data object is read into Data.
   */
  override fun adapter(): CompositeAdapter<Data> = ReadMessagesMutation_ResponseAdapter.Data.obj()

  /**
   * Typed as the Mutation root, matching the mutation keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(ReadMessagesMutationSelections.__root)
    .build()

  /**
   * read is a non-null Boolean, so a parsed reply always has a value.
   */
  data class Data(
    val read: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "89a443067aa7808f3fe8d122c72a69e4d90b51899a6ef67b526a068a691e744f"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReadMessages(${'$'}header: String!) { read(header: ${'$'}header) }"

    const val OPERATION_NAME: String = "ReadMessages"
  }
}
