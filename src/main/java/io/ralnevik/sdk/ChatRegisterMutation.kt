/*
 * Describes the ChatRegister GraphQL mutation for Apollo Kotlin: it carries one ChatRegisterInput
 * and parses the reply into Data, which holds a token and a user. Apollo writes the input through
 * serializeVariables, sends the document, name and id, and reads the JSON reply through adapter().
 * rootField exposes the same selection tree for use outside the JSON adapter.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.ChatRegisterMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.ChatRegisterMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.ChatRegisterMutationSelections
import io.ralnevik.sdk.type.ChatRegisterInput
import io.ralnevik.sdk.type.UserRole

data class ChatRegisterMutation(
  val input: ChatRegisterInput
) : Mutation<ChatRegisterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter context's flag is passed on and decides whether variables holding default
    // boolean values are written.
    ChatRegisterMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = ChatRegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(ChatRegisterMutationSelections.__root)
      .build()

  /**
   * chatRegister is nullable, so a reply whose field is null still parses, with no token or user.
   */
  data class Data(
    val chatRegister: ChatRegister?
  ) : Mutation.Data

  data class ChatRegister(
    val token: String,
    val user: User
  )

  /**
   * Fields selected directly sit beside fUser, which holds the fields that the FUser fragment
   * selects.
   */
  data class User(
    val __typename: String,
    val blocks: List<String>?,
    val blocked_by: List<String>?,
    val role: UserRole,
    val fUser: FUser
  )

  companion object {
    const val OPERATION_ID: String = "d5371700862264253e759259ae180b1b7aa39caede2e4536e4dc3e1b38e32025"

    const val OPERATION_NAME: String = "ChatRegister"

    /**
     * ${'$'} puts a literal dollar sign in the text so Kotlin does not treat $input as a template.
     * FDevice is included because FUser spreads it for devices.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChatRegister(${'$'}input: ChatRegisterInput!) { chatRegister(input: ${'$'}input) { token user { __typename ...FUser blocks blocked_by role } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"
  }
}
