/*
 * Describes the GetChat query, which fetches one chat by id. The variables adapter writes the id
 * variable, and the response adapter turns the reply into Data. The chat's fields are reached
 * through the FChat fragment object instead of being copied onto Chat. rootField anchors the
 * selections at the Query root type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetChatQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.GetChatQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.selections.GetChatQuerySelections

data class GetChatQuery(
  val id: String,
) : Query<GetChatQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    GetChatQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = GetChatQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  )
    .selections(GetChatQuerySelections.__root)
    .build()

  /**
   * chat is nullable, so callers must handle a reply that returns no chat for the id.
   */
  data class Data(
    val chat: Chat?,
  ) : Query.Data

  /**
   * __typename sits beside the fragment so the concrete type of the returned object is known.
   * fChat carries every field that the FChat fragment selects.
   */
  data class Chat(
    val __typename: String,
    val fChat: FChat,
  )

  companion object {
    const val OPERATION_ID: String =
        "829ab4adcf6073396c10d85ec6b1ce2af6f1cb7f95f274436a91a78bef61d981"

    /**
     * The document ends with every fragment reachable from FChat. FChat spreads FMember and
     * FMessage, both of those spread FUser, and FUser spreads FDevice, so all five definitions are
     * needed for the server to resolve the spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetChat(${'$'}id: ID!) { chat(id: ${'$'}id) { __typename ...FChat } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"

    const val OPERATION_NAME: String = "GetChat"
  }
}
