/*
 * Describes a GraphQL mutation that marks one chat as read, for the Apollo Kotlin client. The chat
 * id is kept as a property, and serializeVariables writes it into the request through the
 * variables adapter. The response adapter parses the reply into Data. rootField() describes the
 * selected fields under the mutation root type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.MarkChatReadMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.MarkChatReadMutation_VariablesAdapter
import io.ralnevik.sdk.selections.MarkChatReadMutationSelections

/**
 * Being a data class, equality and hashing come from id, so two instances for the same chat
 * compare equal.
 */
data class MarkChatReadMutation(
  val id: String
) : Mutation<MarkChatReadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Delegates the writing of id to the variables adapter and passes the context's setting for
    // serializing default Boolean values.
    MarkChatReadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = MarkChatReadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = io.ralnevik.sdk.type.Mutation.type
    )
      .selections(MarkChatReadMutationSelections.__root)
      .build()
  }

  /**
   * Unlike the nullable result of the logout mutation, markChatRead is non-null, so the parsed
   * result is always a Boolean.
   */
  data class Data(
    val markChatRead: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "a8b8aeeb149c6d448eb1d1728dd6024ac28251adef9c830ade75f2aa8ee0ec6e"

    val OPERATION_DOCUMENT: String
      get() = "mutation markChatRead(${'$'}id: ID!) { markChatRead(chat: ${'$'}id) }"

    const val OPERATION_NAME: String = "markChatRead"
  }
}
