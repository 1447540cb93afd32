/*
 * Input for logging in with a signed wallet message, where device and image are optional and
 * default to Absent.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class EthLoginInput(
  val device: Optional<CreateDeviceInput?> = Optional.Absent,
  val image: Optional<String?> = Optional.Absent,
  val signed_message: String,
  val token_id: String,
  val username: String,
  val wallet: String,
)
