/*
 * Describes the event subscription for Apollo: document() supplies the operation text, adapter()
 * parses each event into Data, and rootField() gives the selection set used to read it. Each event
 * arrives as Data.core, whose __typename decides which of its two event fields is filled, one
 * carrying an FDelete and the other an FEntity. Instances carry no state, so equality and hashing
 * depend only on the class.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.CoreSubscription_ResponseAdapter
import io.ralnevik.sdk.fragment.FDelete
import io.ralnevik.sdk.fragment.FEntity
import io.ralnevik.sdk.selections.CoreSubscriptionSelections

/**
 * Apollo subscription to the broadcast events: deletes, and created or updated entities.
 */
class CoreSubscription : Subscription<CoreSubscription.Data> {
  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  /**
   * Hashing by class keeps hashCode consistent with equals, so every instance hashes alike.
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
   * obj() adapts CoreSubscription_ResponseAdapter.Data to read and write a whole JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> = CoreSubscription_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Subscription;
   * CoreSubscriptionSelections.__root lists the fields under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Subscription.type
  )
  .selections(selections = CoreSubscriptionSelections.__root)
  .build()

  /**
   * core is typed non-null, so any Data that reaches callers carries an event.
   */
  data class Data(
    val core: Core,
  ) : Subscription.Data

  /**
   * At most the event field matching __typename is filled; both stay null for any other type.
   */
  data class Core(
    val __typename: String,
    val onDeleteEvent: OnDeleteEvent?,
    val onEntityEvent: OnEntityEvent?,
  )

  /**
   * Filled only for a DeleteEvent, matching the document's inline fragment on DeleteEvent.
   */
  data class OnDeleteEvent(
    val __typename: String,
    val fDelete: FDelete,
  )

  data class OnEntityEvent(
    val __typename: String,
    val fEntity: FEntity,
  )

  companion object {
    const val OPERATION_ID: String =
      "4f7deee6969a73f3516ffcd48ef3080691a4632c60cbb8a81faedbc47109759f"

    /**
     * Holds the subscription with every fragment it spreads, so the document is complete on its
     * own.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription CoreSubscription { core { __typename ... on DeleteEvent { __typename ...FDelete } ... on EntityEvent { __typename ...FEntity } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }  fragment FDelete on DeleteEvent { __typename id kind }  fragment FEntity on EntityEvent { __typename type entity { __typename ... on User { __typename ...FUser } ... on Message { __typename ...FMessage } ... on Member { __typename ...FMember } ... on Chat { __typename ...FChat } } }"

    /**
     * Returned by name(); it matches the name that follows "subscription" in the document.
     */
    const val OPERATION_NAME: String = "CoreSubscription"
  }
}
