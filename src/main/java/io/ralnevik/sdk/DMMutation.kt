/*
 * Defines the GraphQL mutation DM, which takes one user ID and returns a chat shaped by the FChat
 * fragment. To build the request, the Apollo runtime reads id(), document() and name(), and
 * serializeVariables() writes the user value. To parse the reply, adapter() turns the response
 * JSON into Data, and rootField() describes the selection tree starting at the Mutation type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.DMMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.DMMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.selections.DMMutationSelections

data class DMMutation(val user: String) : Mutation<DMMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The default-boolean flag is taken from the adapter context rather than fixed here, so the
    // client's configuration decides how the variables adapter handles defaulted booleans.
    DMMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DMMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(DMMutationSelections.__root)
    .build()

  /**
   * dm is nullable, so a reply whose dm field is null yields Data(dm = null), and callers must
   * check for that.
   */
  data class Data(
    val dm: Dm?,
  ) : Mutation.Data

  /**
   * The chat fields stay nested under fChat rather than being copied into Dm, and __typename sits
   * beside them.
   */
  data class Dm(
    val __typename: String,
    val fChat: FChat,
  )

  companion object {
    const val OPERATION_ID: String =
        "47dfa4a5580a521d0259d50d2fd98c7e21eb9dc50a1029f3f6ba95dd182508f2"

    /**
     * The document carries every fragment that FChat reaches (FMember, FMessage, FUser, FDevice),
     * because a GraphQL request must define every fragment it spreads. The dollar signs are
     * escaped so Kotlin does not treat $user as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DM(\$user: ID!) { dm(user: \$user) { __typename ...FChat } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"

    const val OPERATION_NAME: String = "DM"
  }
}
