/*
 * Callback that sends one attachment to the chat as a reply to inReplyTo, then hides the sheet.
 */
package io.ralnevik.sdk.ui.views

import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.type.AttachmentInput
import kotlinx.coroutines.Job

internal class SendAttachmentAndHide(
    private val chat: Chat,
    private val inReplyTo: Message?,
    private val hide: () -> Job,
): (AttachmentInput) -> Unit {
    override fun invoke(it: AttachmentInput) {
        // A null inReplyTo passes null as the reply id.
        chat.send(inReplyTo?.id, attachments = listOf(it))
        // Hide starts after send returns, and its Job is not awaited.
        hide()
    }
}
