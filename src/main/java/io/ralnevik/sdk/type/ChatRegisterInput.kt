package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only image may be left out or sent as null; other fields are required.
 */
@StabilityInferred(parameters = 0)
data class ChatRegisterInput(
  val email: String,
  val image: Optional<String?> = Optional.Absent,
  val password: String,
  val username: String,
)
