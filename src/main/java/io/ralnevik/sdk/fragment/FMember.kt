/*
 * Holds one member record: role, creation instant, chat id and a nested user whose fields come
 * from the FUser fragment.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import io.ralnevik.sdk.type.MemberRole
import kotlinx.datetime.Instant

data class FMember(
  val __typename: String,
  val role: MemberRole,
  val created_at: Instant,
  val user: User,
  val chat_id: String,
) : Fragment.Data {
  data class User(
    val __typename: String,
    val fUser: FUser,
  )
}
