/*
 * Describes the GetMessage operation to Apollo. An instance holds the id variable. Apollo asks it
 * for the operation id, text and name, and has it write its variables to JSON through the
 * generated variables adapter. Apollo then parses the reply with the response adapter into Data.
 * Each Message wraps the __typename and the FMessage fragment fields, so callers read message
 * content through fMessage, and rootField gives Apollo a selection tree that matches the
 * document's fields.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetMessageQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.GetMessageQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.selections.GetMessageQuerySelections

/**
 * Apollo query that fetches one message by id through the FMessage fragment.
 */
data class GetMessageQuery(
  val id: String,
) : Query<GetMessageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The boolean flag comes from the client's adapter context, so this query writes its variables
    // under the same setting as every other operation.
    GetMessageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so Apollo reads the whole JSON data object into one
   * Data value.
   */
  override fun adapter(): CompositeAdapter<Data> = GetMessageQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and its selections mirror
   * the document so Apollo can walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  )
    .selections(GetMessageQuerySelections.__root)
    .build()

  /**
   * message is nullable, so a request that succeeds can still yield no message, and callers must
   * check for null.
   */
  data class Data(
    val message: Message?,
  ) : Query.Data

  data class Message(
    val __typename: String,
    val fMessage: FMessage,
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT below; the two belong together and are
     * returned side by side by id() and document().
     */
    const val OPERATION_ID: String =
        "12f986fd0e4937630b5a42e610e8d867d599494b364189de098a719dd84265cf"

    /**
     * The document carries the FMessage fragment and the FUser and FDevice fragments it nests.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMessage(${'$'}id: ID!) { message(id: ${'$'}id) { __typename ...FMessage } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }"

    const val OPERATION_NAME: String = "GetMessage"
  }
}
