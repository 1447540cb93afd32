/*
 * Describes the Favorite GraphQL mutation for an Apollo client. An instance holds the message
 * variable, and the Mutation overrides give the client the operation id, text and name. The
 * variables adapter writes message into the request JSON, and the response adapter turns the reply
 * into Data.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.FavoriteMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.FavoriteMutation_VariablesAdapter
import io.ralnevik.sdk.selections.FavoriteMutationSelections

data class FavoriteMutation(
  val message: String,
) : Mutation<FavoriteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The last argument is read from the adapter context and passed on unchanged, so the variables
    // adapter decides how Boolean variables with defaults are written.
    FavoriteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = FavoriteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(FavoriteMutationSelections.__root)
    .build()

  data class Data(
    val favorite: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ae35153a50c3d1140abd89be9a0900d102e54796e1cb46a8de0105174ad060d7"

    /**
     * ${'$'} gives a literal dollar sign, because a bare $message would be read as a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation Favorite(${'$'}message: ID!) { favorite(id: ${'$'}message) }"

    const val OPERATION_NAME: String = "Favorite"
  }
}
