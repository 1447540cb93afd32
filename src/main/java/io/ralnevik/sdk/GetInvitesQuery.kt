/*
 * Describes the invites query for Apollo: it sends no variables, and its adapter parses each
 * invite into an Invite that holds two timestamps, the inviting user as FUser and the chat as
 * FChat. API.invites reads only user.fUser and chat.fChat and folds each pair into that chat's
 * invites list.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetInvitesQuery_ResponseAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.GetInvitesQuerySelections
import kotlinx.datetime.Instant

/**
 * Apollo query that fetches the current user's pending invites, each with the inviting user and
 * the chat.
 */
class GetInvitesQuery : Query<GetInvitesQuery.Data> {
  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Every instance hashes alike, which matches equals, since equals compares only the class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // No variables to serialize.
  }

  /**
   * obj() lets the Data adapter read the reply's whole JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> = GetInvitesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  )
    .selections(GetInvitesQuerySelections.__root)
    .build()

  data class Data(
    val invites: List<Invite>,
  ) : Query.Data

  /**
   * Invite has no __typename because the document selects none at this level, unlike the user and
   * chat wrappers; created_at and updated_at are parsed into kotlinx.datetime Instant values.
   */
  data class Invite(
    val created_at: Instant,
    val updated_at: Instant,
    val user: User,
    val chat: Chat,
  )

  /**
   * A nested wrapper, separate from the SDK's state User; API.invites passes its fUser to
   * User.get.
   */
  data class User(
    val __typename: String,
    val fUser: FUser,
  )

  /**
   * Likewise separate from the state Chat; API.invites hands its fChat to Chat.get.
   */
  data class Chat(
    val __typename: String,
    val fChat: FChat,
  )

  companion object {
    const val OPERATION_ID: String =
        "b6a6a596517024b1e0d14d0e71f7a02b8f39791d14d00f86941b86605089577a"

    /**
     * The document carries every fragment FUser and FChat pull in (FMember, FMessage, FDevice).
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetInvites { invites { created_at updated_at user { __typename ...FUser } chat { __typename ...FChat } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"

    /**
     * Returned by name(); it matches the name that follows "query" in the document.
     */
    const val OPERATION_NAME: String = "GetInvites"
  }
}
