/*
 * Describes the React mutation. id names the message and reaction is an Optional string. Apollo
 * writes the variables through the generated adapter, sends the document, and parses the reply's
 * react field into Data as a Boolean.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ReactMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.ReactMutation_VariablesAdapter
import io.ralnevik.sdk.selections.ReactMutationSelections

/**
 * Apollo mutation that sets (or, with a present null, clears) the current user's reaction to a
 * message.
 */
data class ReactMutation(
  val id: String,
  val reaction: Optional<String?> = Optional.Absent,
) : Mutation<ReactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Absent leaves reaction out of the JSON. Present("x") writes "x", and Present(null) writes an
    // explicit null.
    ReactMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the data object is read into Data.
   */
  override fun adapter(): CompositeAdapter<Data> = ReactMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation type, not Query, matching the mutation
   * keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(ReactMutationSelections.__root)
    .build()

  /**
   * react is a non-null Boolean, so a parsed reply always carries true or false.
   */
  data class Data(
    val react: Boolean,
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT below.
     */
    const val OPERATION_ID: String =
        "aab43566aedddb0e6bd4a7c008db46b9b0a14bc015d875430ba010e0a4433934"

    val OPERATION_DOCUMENT: String
      get() = "mutation React(${'$'}id: ID!, ${'$'}reaction: String) { react(id: ${'$'}id, reaction: ${'$'}reaction) }"

    const val OPERATION_NAME: String = "React"
  }
}
