/*
 * Describes the create-group mutation for Apollo: it serializes input as the $input variable,
 * sends the document with FChat and the fragments nested in it, and parses the reply into Data,
 * whose createGroup wraps the new chat's FChat. API.createChat runs it through mutate and returns
 * null when createGroup is null. Because this is a data class, two instances are equal when their
 * inputs are equal.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.CreateGroupMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.CreateGroupMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.selections.CreateGroupMutationSelections
import io.ralnevik.sdk.type.CreateGroupInput

/**
 * Apollo mutation that creates a group chat; the new chat comes back through the FChat fragment.
 */
data class CreateGroupMutation(
  val input: CreateGroupInput,
) : Mutation<CreateGroupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The adapter writes input as $input and passes on the context's
    // serializeVariablesWithDefaultBooleanValues setting.
    CreateGroupMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = CreateGroupMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" on the schema's Mutation type; the selections under it come from
   * CreateGroupMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(CreateGroupMutationSelections.__root)
    .build()

  /**
   * createGroup is nullable, so a null result is a valid response.
   */
  data class Data(
    val createGroup: CreateGroup?,
  ) : Mutation.Data

  /**
   * The document selects __typename beside ...FChat, and the fragment's fields are parsed into
   * fChat.
   */
  data class CreateGroup(
    val __typename: String,
    val fChat: FChat,
  )

  companion object {
    const val OPERATION_ID: String =
        "68705865d84b67fa94db313fd6897bdd7fe68159911026a4c331a66d060cbbee"

    /**
     * The $ is written as ${'$'} so that Kotlin does not read $input as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateGroup(${'$'}input: CreateGroupInput!) { createGroup(input: ${'$'}input) { __typename ...FChat } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"

    const val OPERATION_NAME: String = "CreateGroup"
  }
}
