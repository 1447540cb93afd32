/*
 * Carries message-sending input: chat is required, while every Optional field left Absent is
 * omitted when serialized.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class SendMessageInput(
  val attachments: Optional<List<AttachmentInput>?> = Optional.Absent,
  val chat: String,
  val id: Optional<String?> = Optional.Absent,
  val parent: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent
)
