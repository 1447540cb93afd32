/*
 * Defines a GraphQL mutation that adds several users to one chat and returns a member record for
 * each. The Apollo runtime takes the id, document and name to send it, has serializeVariables
 * write chat and users as JSON, then parses the reply into Data through adapter(). rootField()
 * gives the runtime the selection tree of the same response.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.InviteUsersMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.InviteUsersMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FMember
import io.ralnevik.sdk.selections.InviteUsersMutationSelections

/**
 * The users value matches [ID!]! in the document, so neither the list nor an entry may be null,
 * though an empty list still fits that type.
 */
data class InviteUsersMutation(val chat: String, val users: List<String>) :
    Mutation<InviteUsersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Forwards this instance and the context's default-boolean setting unchanged to the variables
    // adapter.
    InviteUsersMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = InviteUsersMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = io.ralnevik.sdk.type.Mutation.type)
      .selections(InviteUsersMutationSelections.__root)
      .build()

  data class Data(
    val inviteMany: List<InviteMany>
  ) : Mutation.Data

  data class InviteMany(
    val __typename: String,
    val fMember: FMember
  )

  companion object {
    const val OPERATION_ID: String =
        "3dbc1eae424166452000af63bd93d28b5b9a614ab0f96b9960d415dcf788644d"

    /**
     * A getter, not const, so the string is built on each access. ${'$'} gives a literal dollar
     * sign, so $chat stays a GraphQL variable rather than a Kotlin template. FDevice and FUser are
     * included because FMember spreads FUser, which spreads FDevice.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation InviteUsers(${'$'}chat: ID!, ${'$'}users: [ID!]!) { inviteMany(chat: ${'$'}chat, users: ${'$'}users) { __typename ...FMember } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }"

    const val OPERATION_NAME: String = "InviteUsers"
  }
}
