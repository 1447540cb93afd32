/*
 * Defines a GraphQL mutation that removes the caller from a chat and reports the outcome as one
 * boolean. The runtime sends the operation id, document and name, serializes the id variable, then
 * parses the reply into Data with adapter(). No fragment is selected, so it has no nested result
 * type and a document with no fragment definitions.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.LeaveChatMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.LeaveChatMutation_VariablesAdapter
import io.ralnevik.sdk.selections.LeaveChatMutationSelections

data class LeaveChatMutation(val id: String) : Mutation<LeaveChatMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    LeaveChatMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = LeaveChatMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = io.ralnevik.sdk.type.Mutation.type)
      .selections(LeaveChatMutationSelections.__root)
      .build()

  /**
   * leave is a plain scalar with no subselection, so there is no __typename or member object to
   * read back, only this flag.
   */
  data class Data(
    val leave: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9db4a989cee9fcbb879a0d08bfcc65cca5e9a8f301c532ce0655baf6def6d2cb"

    /**
     * ${'$'} yields the literal dollar sign that marks $id as a GraphQL variable inside this
     * Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation LeaveChat(${'$'}id: ID!) { leave(chat: ${'$'}id) }"

    const val OPERATION_NAME: String = "LeaveChat"
  }
}
