/*
 * Input naming a chat and a user; role is sent only when set.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class ModMemberInput(
  val chat: String,
  val role: Optional<MemberRole?> = Optional.Absent,
  val user: String,
)
