/*
 * Defines a GraphQL subscription with no variables that streams events about the current user. The
 * response adapter turns each payload into Data, whose Me carries the event's __typename and one
 * nullable field per type condition in the document. Each of those fields holds a generated
 * fragment model: FInvite, FReply or FReaction. The operation text sent to the server includes
 * every fragment those three depend on.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.MeSubscription_ResponseAdapter
import io.ralnevik.sdk.fragment.FInvite
import io.ralnevik.sdk.fragment.FReaction
import io.ralnevik.sdk.fragment.FReply
import io.ralnevik.sdk.selections.MeSubscriptionSelections

class MeSubscription : Subscription<MeSubscription.Data> {
  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean {
    // Comparing exact classes rather than using an is check keeps any subclass instance unequal to
    // a plain MeSubscription.
    return other != null && other::class == this::class
  }

  /**
   * Every instance hashes the same, which matches equals treating every instance as equal.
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
   * obj() wraps the generated Data adapter as a composite adapter that reads the response JSON
   * object into Data.
   */
  override fun adapter(): CompositeAdapter<Data> = MeSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data, typed as the schema's Subscription, with the generated
   * selections that Apollo uses to walk a response, such as when writing it to a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Subscription.type
  )
  .selections(selections = MeSubscriptionSelections.__root)
  .build()

  data class Data(
    val me: Me,
  ) : Subscription.Data

  /**
   * The three On fields are nullable because each is selected under its own type condition: for a
   * ReplyEvent payload, onReplyEvent carries the FReply data and the other two are expected to be
   * null.
   */
  data class Me(
    val __typename: String,
    val onInviteEvent: OnInviteEvent?,
    val onReplyEvent: OnReplyEvent?,
    val onReactionEvent: OnReactionEvent?,
  )

  data class OnInviteEvent(
    val __typename: String,
    val fInvite: FInvite,
  )

  data class OnReplyEvent(
    val __typename: String,
    val fReply: FReply,
  )

  data class OnReactionEvent(
    val __typename: String,
    val fReaction: FReaction,
  )

  companion object {
    /**
     * id() returns this fixed string, which stands for the operation when it is sent by identifier
     * instead of by text.
     */
    const val OPERATION_ID: String =
      "26fafb865f59c0e6bd4f49ef2b5b5d90239462f539a38048188c98096daee8ef"

    /**
     * Lists the operation followed by every fragment it reaches, including nested ones such as
     * FDevice through FUser, because a GraphQL document must define each fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription MeSubscription { me { __typename ... on InviteEvent { __typename ...FInvite } ... on ReplyEvent { __typename ...FReply } ... on ReactionEvent { __typename ...FReaction } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }  fragment FInvite on InviteEvent { __typename by { __typename ...FUser } to { __typename ...FChat } }  fragment FReply on ReplyEvent { __typename message { __typename ...FMessage } }  fragment FReaction on ReactionEvent { __typename reaction user { __typename ...FUser } message { __typename ...FMessage } }"

    /**
     * Matches the operation name written in the document text.
     */
    const val OPERATION_NAME: String = "MeSubscription"
  }
}
