/*
 * Holds the chat fields selected by a GraphQL fragment as Apollo fragment data, with members and
 * the last message nested as FMember and FMessage fragment data.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment

import io.ralnevik.sdk.type.ChatType
import io.ralnevik.sdk.type.NotificationSetting

import kotlinx.datetime.Instant

data class FChat(
  val __typename: String,
  val id: String,
  val kind: ChatType,
  val created_at: Instant,
  val updated_at: Instant,
  val name: String?,
  val description: String?,
  val image: String?,
  val _private: Boolean,
  val encrypted: Boolean,
  val unread_count: Int,
  val members: List<Member>,
  val last_message: Last_message?,
  val notification_setting: NotificationSetting?
) : Fragment.Data {
  data class Member(
    val __typename: String,
    val fMember: FMember
  )

  /**
   * Wraps the message fragment with its typename, like Member does for FMember.
   */
  data class Last_message(
    val __typename: String,
    val fMessage: FMessage
  )
}
