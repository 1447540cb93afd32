/*
 * Describes the Unblock mutation for an Apollo client: the user value travels as the $user
 * variable, and the reply is read into Data, which holds the Boolean unblock field.
 * serializeVariables builds the request variables, adapter() parses the response, and rootField()
 * gives the selection tree rooted at the Mutation type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.UnblockMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.UnblockMutation_VariablesAdapter
import io.ralnevik.sdk.selections.UnblockMutationSelections

data class UnblockMutation(
  val user: String
) : Mutation<UnblockMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Forwards the context's serializeVariablesWithDefaultBooleanValues setting unchanged, so the
    // CustomScalarAdapters passed in decide that behaviour.
    UnblockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UnblockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(
    selections = UnblockMutationSelections.__root
  ).build()

  data class Data(
    val unblock: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0f36ce043779602f63c6aaf540bc1f2d462d535264244676f9949c03f8c0bdd5"

    val OPERATION_DOCUMENT: String
      get() = "mutation Unblock(\$user: ID!) { unblock(user: \$user) }"

    const val OPERATION_NAME: String = "Unblock"
  }
}
