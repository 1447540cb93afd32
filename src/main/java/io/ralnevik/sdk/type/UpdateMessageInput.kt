/*
 * Holds a message update keyed by id; unlike sending, attachments here allows null elements.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class UpdateMessageInput(
  val attachments: Optional<List<AttachmentInput?>?> = Optional.Absent,
  val id: String,
  val parent: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent
)
