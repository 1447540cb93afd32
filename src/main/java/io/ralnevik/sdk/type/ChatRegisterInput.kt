/*
 * Input object whose email, password and username are required, while image defaults to Absent and
 * is omitted.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class ChatRegisterInput(
  val email: String,
  val image: Optional<String?> = Optional.Absent,
  val password: String,
  val username: String,
)
