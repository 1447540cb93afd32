package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.type.AttachmentInput

/**
 * A message on its way to the server, shown in the chat until the server has it; `failed` marks a
 * send that retry() can repeat. Its id is the id the server gives the message.
 */
class SendingMessage(
    val chat: Chat,
    val msg: Message,
    val attachments: List<AttachmentInput>,
    val upload: Upload?,
) : Identifiable {
    /**
     * The id comes from msg, so it equals the server's id only once msg carries one.
     */
    override val id: String get() = msg.id
    /**
     * Compose state, so a change to failed redraws whatever reads it; a new send starts at false.
     */
    var failed by mutableStateOf(false)
}
