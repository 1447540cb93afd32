package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only chat is required; Optional.Absent leaves a field out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
@StabilityInferred(parameters = 0)
data class SendMessageInput(
  val attachments: Optional<List<AttachmentInput>?> = Optional.Absent,
  val chat: String,
  val id: Optional<String?> = Optional.Absent,
  val parent: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent
)
