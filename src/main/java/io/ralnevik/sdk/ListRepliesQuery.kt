/*
 * Describes the ListReplies operation. message is the id of the parent message, and skip and limit
 * are Optionals for paging. Apollo writes the variables through the generated adapter, sends the
 * document, and parses the reply into Data.replies, where each entry wraps __typename and the
 * FMessage fields. The document passes skip to the server's offset argument and limit to its count
 * argument, so the Kotlin names differ from the server's.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ListRepliesQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.ListRepliesQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.selections.ListRepliesQuerySelections

/**
 * Apollo query for a page of replies to one message; skip and limit are left out when unset.
 */
data class ListRepliesQuery(
  val message: String,
  val skip: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<ListRepliesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Example: ListRepliesQuery("m1", skip = Optional.Present(40), limit = Optional.Present(20))
    // writes message, skip and limit, and the document sends them on as offset 40 and count 20.
    // With both left Absent, only message is written.
    ListRepliesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the data object is read into Data and its Reply
   * list.
   */
  override fun adapter(): CompositeAdapter<Data> = ListRepliesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  ).selections(ListRepliesQuerySelections.__root).build()

  /**
   * replies is a non-null list of non-null Reply entries, so a message with no replies gives an
   * empty list.
   */
  data class Data(
    val replies: List<Reply>,
  ) : Query.Data

  data class Reply(
    val __typename: String,
    val fMessage: FMessage,
  )

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT below; the two are handed to Apollo
     * together.
     */
    const val OPERATION_ID: String =
        "bc38530f5b6995a96ee56ac7051a012853a60ec8d25f9f817c8db7362b3e9127"

    val OPERATION_DOCUMENT: String
      get() = "query ListReplies(${'$'}message: ID!, ${'$'}skip: Int, ${'$'}limit: Int) { replies(message: ${'$'}message, offset: ${'$'}skip, count: ${'$'}limit) { __typename ...FMessage } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }"

    const val OPERATION_NAME: String = "ListReplies"
  }
}
