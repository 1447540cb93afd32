/*
 * Defines a GraphQL mutation that invites one user into one chat through Apollo Kotlin. The chat
 * and user IDs are the instance's fields and become the $chat and $user variables when
 * serializeVariables hands them to the variables adapter. The client sends the fixed ID, name and
 * document text, then decodes the reply with the response adapter into Data. In Data, Invite wraps
 * the FMember fragment, which nests user and device data.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.InviteUserMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.InviteUserMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FMember
import io.ralnevik.sdk.selections.InviteUserMutationSelections

data class InviteUserMutation(
  val chat: String,
  val user: String,
) : Mutation<InviteUserMutation.Data> {
  /**
   * Returns the same constant for every instance, whatever chat and user hold, since the variables
   * travel separately.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Typed as the Mutation root, unlike GetUserQuery's Query root, so the selection tree matches a
   * mutation response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder( name = "data", type = io.ralnevik.sdk.type.Mutation.type
  ).selections(selections = InviteUserMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    InviteUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = InviteUserMutation_ResponseAdapter.Data.obj()

  data class Data(
    val invite: Invite,
  ) : Mutation.Data

  /**
   * The fMember field holds the member's role, creation time, chat_id and nested FUser data.
   */
  data class Invite(
    val __typename: String,
    val fMember: FMember,
  )

  companion object {
    const val OPERATION_ID: String =
        "9207bf00076f6572595d3ef99e643e024e18305afe587f6c048720f5859467ef"

    const val OPERATION_NAME: String = "InviteUser"

    /**
     * FMember spreads FUser, which spreads FDevice. All three fragment definitions must therefore
     * appear, or the document would reference a fragment it never defines.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InviteUser(${'$'}chat: ID!, ${'$'}user: ID!) { invite(chat: ${'$'}chat, user: ${'$'}user) { __typename ...FMember } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }"
  }
}
