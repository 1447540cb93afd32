/*
 * Describes the query behind API.me for Apollo: it has no variables, and its adapter parses the
 * reply into Data, with the current user as Me and a list of Membership entries. Me adds blocks,
 * blocked_by, notification settings and devices to the FUser fragment; each Membership adds
 * last_read_at and its chat's FChat to FMember. API.me uses Me's FUser and blocks, together with
 * each membership's chat and FMember, to rebuild the store.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetMeQuery_ResponseAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.fragment.FDevice
import io.ralnevik.sdk.fragment.FMember
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.GetMeQuerySelections
import io.ralnevik.sdk.type.NotificationSetting
import kotlinx.datetime.Instant

/**
 * Apollo query that fetches the current user (with blocks, settings and devices) and all of the
 * user's memberships with their chats.
 */
class GetMeQuery : Query<GetMeQuery.Data> {
  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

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
   * obj() adapts GetMeQuery_ResponseAdapter.Data to read the reply's whole JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> = GetMeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  )
    .selections(GetMeQuerySelections.__root)
    .build()

  /**
   * Both fields are non-null, but memberships can still be an empty list, in which case API.me
   * leaves the store with no memberships.
   */
  data class Data(
    val me: Me,
    val memberships: List<Membership>,
  ) : Query.Data

  /**
   * blocks and blocked_by may be null as whole lists; the other fields are required.
   */
  data class Me(
    val __typename: String,
    val blocks: List<String>?,
    val blocked_by: List<String>?,
    val notification_settings: NotificationSetting,
    val devices: List<Device>,
    val fUser: FUser,
  )

  /**
   * Each device comes wrapped with __typename and the FDevice fragment, because the document
   * selects devices { __typename ...FDevice }.
   */
  data class Device(
    val __typename: String,
    val fDevice: FDevice,
  )

  /**
   * Combines the FMember fragment with last_read_at, a kotlinx.datetime Instant, and the chat that
   * the member belongs to.
   */
  data class Membership(
    val __typename: String,
    val last_read_at: Instant,
    val chat: Chat,
    val fMember: FMember,
  )

  /**
   * A nested wrapper, separate from the SDK's state Chat; API.me hands its fChat to Chat.get.
   */
  data class Chat(
    val __typename: String,
    val fChat: FChat,
  )

  companion object {
    const val OPERATION_ID: String =
        "11b39885c201ad7e401db18d650ffda758ab89ba19eb01c77ae4ce083981d505"

    /**
     * The document carries every fragment it spreads (FUser, FDevice, FMember, FChat, FMessage).
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMe { me { __typename ...FUser blocks blocked_by notification_settings devices { __typename ...FDevice } } memberships { __typename ...FMember last_read_at chat { __typename ...FChat } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"

    /**
     * Returned by name(); it matches the name that follows "query" in the document.
     */
    const val OPERATION_NAME: String = "GetMe"
  }
}
