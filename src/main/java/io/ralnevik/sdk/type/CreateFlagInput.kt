/*
 * Input for creating a flag: reason is required, while chat, message and user default to Absent.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class CreateFlagInput(
  val chat: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
  val reason: String,
  val user: Optional<String?> = Optional.Absent,
)
