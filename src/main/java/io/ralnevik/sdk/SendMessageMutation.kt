/*
 * Declares the SendMessage GraphQL mutation for Apollo Kotlin. The input value is written as the
 * $input variable, the fixed document is sent, and the JSON reply is parsed into Data holding one
 * SendMessage. The operation's identity, document text and name come from the companion constants.
 * Variable writing and response parsing are handed to the matching adapter objects. The returned
 * message has the shape of the FMessage fragment, which nests the FUser and FDevice fragments.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.SendMessageMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.SendMessageMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.selections.SendMessageMutationSelections
import io.ralnevik.sdk.type.SendMessageInput

data class SendMessageMutation(
  val input: SendMessageInput,
) : Mutation<SendMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes the input property as the JSON variable named input and forwards the adapter
    // context's serializeVariablesWithDefaultBooleanValues setting unchanged.
    SendMessageMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues,
    )
  }

  override fun adapter(): CompositeAdapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as the schema's Mutation, whose child selections come from
   * SendMessageMutationSelections and mirror the shape the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
  .selections(SendMessageMutationSelections.__root)
  .build()

  data class Data(
    val sendMessage: SendMessage,
  ) : Mutation.Data

  /**
   * The server's sendMessage object. __typename is read alongside the FMessage fragment's fields,
   * which is why the document selects both.
   */
  data class SendMessage(
    val __typename: String,
    val fMessage: FMessage,
  )

  companion object {
    const val OPERATION_ID: String =
        "c1b35dbc183f52d66d21b8dbdfe61e2aac103528505fd9ee01c15a6fcbebc7ee"

    /**
     * A getter, so the string is rebuilt on each read. ${'$'} emits a literal dollar sign, so
     * $input stays a GraphQL variable and is not taken as a Kotlin template. All three fragment
     * definitions must be present because FMessage spreads FUser, which in turn spreads FDevice.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendMessage(${'$'}input: SendMessageInput!) { sendMessage(input: ${'$'}input) { __typename ...FMessage } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }"

    const val OPERATION_NAME: String = "SendMessage"
  }
}
