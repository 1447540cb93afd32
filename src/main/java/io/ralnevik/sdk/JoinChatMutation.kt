/*
 * Defines a GraphQL mutation that joins the current session to a chat and returns the resulting
 * member record. Apollo sends the id, document and name, writes the single id variable through
 * serializeVariables and reads the reply with adapter(). That reply is a Data whose join holds the
 * FMember fragment. rootField() exposes the same selections as a compiled tree.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.JoinChatMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.JoinChatMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FMember
import io.ralnevik.sdk.selections.JoinChatMutationSelections

/**
 * The constructor value is named id, but the document passes it as the chat argument of join. A
 * chat id goes here, not a member id.
 */
data class JoinChatMutation(val id: String) : Mutation<JoinChatMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    JoinChatMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = JoinChatMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = io.ralnevik.sdk.type.Mutation.type)
      .selections(JoinChatMutationSelections.__root)
      .build()

  /**
   * Unlike inviteMany in the invite mutation, join is nullable, so a successful response can still
   * carry no member and callers must handle null.
   */
  data class Data(
    val join: Join?
  ) : Mutation.Data

  data class Join(
    val __typename: String,
    val fMember: FMember
  )

  companion object {
    const val OPERATION_ID: String =
        "c4cc13f040606a1a3797027cebebb7823a1757c95ee9921ad3f47ebe42c9ae5c"

    /**
     * Carries the same three fragment definitions as the invite mutation. Editing FMember, FUser
     * or FDevice means changing this text in both places.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation JoinChat(${'$'}id: ID!) { join(chat: ${'$'}id) { __typename ...FMember } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }"

    const val OPERATION_NAME: String = "JoinChat"
  }
}
