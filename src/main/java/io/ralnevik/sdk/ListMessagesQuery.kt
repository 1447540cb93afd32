/*
 * Describes the ListMessages operation. chat is required, while count, offset and search are
 * Apollo Optionals. The generated variables adapter writes chat and each Present optional into the
 * variables JSON. The response adapter turns the reply into a list of Message wrappers, each
 * carrying __typename and the parsed FMessage fields. The document hands the search variable to
 * the server's searchTerm argument, so the Kotlin name and the argument name differ.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ListMessagesQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.ListMessagesQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.selections.ListMessagesQuerySelections

/**
 * Apollo query for a page of messages in one chat, optionally filtered by a search term. Unset
 * count, offset and search are left out of the variables.
 */
data class ListMessagesQuery(
  val chat: String,
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
) : Query<ListMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Example: ListMessagesQuery("c1", count = Optional.Present(20)) writes chat and count only,
    // and offset and search stay Absent and are left out of the JSON. Passing
    // Optional.Present(null) instead would write an explicit null.
    ListMessagesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the whole data object is parsed into Data and its
   * Message list.
   */
  override fun adapter(): CompositeAdapter<Data> = ListMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the Query type; its selections let Apollo walk the
   * reply along the same fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  ).selections(ListMessagesQuerySelections.__root).build()

  /**
   * messages is a non-null list of non-null entries, so a page with no messages arrives as an
   * empty list, not as null.
   */
  data class Data(
    val messages: List<Message>,
  ) : Query.Data

  data class Message(
    val __typename: String,
    val fMessage: FMessage,
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT below; the two are handed to Apollo
     * together.
     */
    const val OPERATION_ID: String =
        "a0965c6e6545619e785381f7dde884ba4f56650f985c783da05e2b905250df6c"

    /**
     * The FMessage, FUser and FDevice fragments are appended, since the server cannot resolve
     * "...FMessage" without them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListMessages(${'$'}chat: ID!, ${'$'}count: Int, ${'$'}offset: Int, ${'$'}search: String) { messages(chat: ${'$'}chat, count: ${'$'}count, offset: ${'$'}offset, searchTerm: ${'$'}search) { __typename ...FMessage } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }"

    const val OPERATION_NAME: String = "ListMessages"
  }
}
