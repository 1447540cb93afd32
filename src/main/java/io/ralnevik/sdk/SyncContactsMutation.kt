/*
 * Declares the SyncContacts GraphQL mutation, which sends a list of strings as $numbers and reads
 * back a single Boolean into Data. Variable writing and response parsing go through the
 * SyncContactsMutation adapters, and the companion constants supply id, document and name.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.SyncContactsMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.SyncContactsMutation_VariablesAdapter
import io.ralnevik.sdk.selections.SyncContactsMutationSelections

data class SyncContactsMutation(
  val numbers: List<String>,
) : Mutation<SyncContactsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Emits numbers as a JSON array variable. The document types it [String!]!, so neither the
    // list nor its elements may be null, and the non-null Kotlin types already enforce this.
    SyncContactsMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues,
    )
  }

  override fun adapter(): CompositeAdapter<Data> = SyncContactsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
  .selections(SyncContactsMutationSelections.__root)
  .build()

  /**
   * syncContacts is a scalar Boolean, so the document selects it with no subfields.
   */
  data class Data(
    val syncContacts: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "52e7a6c60946e2d2c88a976b69b07346239be33200fcdedcc9bbd04639327966"

    /**
     * Rebuilt on each read. ${'$'} yields a literal dollar sign, so $numbers remains a GraphQL
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SyncContacts(${'$'}numbers: [String!]!) { syncContacts(numbers: ${'$'}numbers) }"

    const val OPERATION_NAME: String = "SyncContacts"
  }
}
