/*
 * Holds one message as an immutable Apollo fragment result, with its sender, attachments and
 * mentions as nested value types.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.type.SystemMessageType
import kotlinx.datetime.Instant

/**
 * Data class equality compares every field, including the nested lists; attachments and mentions
 * may be null, which differs from an empty list.
 */
data class FMessage(
  val __typename: String,
  val id: String,
  val system: SystemMessageType?,
  val created_at: Instant,
  val updated_at: Instant,
  val text: String?,
  val parent_id: String?,
  val reply_count: Int,
  val reactions: String?,
  val chat_id: String,
  val user: User,
  val attachments: List<Attachment>?,
  val mentions: List<Mention>?,
) : Fragment.Data {
  /**
   * Reuses the FUser fragment for the sender's fields.
   */
  data class User(
    val __typename: String,
    val fUser: FUser,
  )

  data class Attachment(
    val id: String,
    val type: AttachmentType,
    val url: String,
    val data: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val duration: Int?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
  )

  data class Mention(
    val user_id: String,
    val username: String,
    val offset: Int,
  )
}
