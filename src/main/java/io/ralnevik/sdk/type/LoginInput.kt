/*
 * Holds the arguments of a login input object, where only user_id and username must be given.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class LoginInput(
  val access_token: Optional<String?> = Optional.Absent,
  val device: Optional<CreateDeviceInput?> = Optional.Absent,
  val display_name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val image: Optional<String?> = Optional.Absent,
  val is_1webchat: Optional<Boolean?> = Optional.Absent,
  val user_id: String,
  val username: String,
)
