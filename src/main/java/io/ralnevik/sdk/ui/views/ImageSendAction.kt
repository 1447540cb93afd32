/*
 * Sends the URL as a single image attachment, replying to the id of inReplyTo when one is given.
 * It then calls hide without waiting on its Job.
 */
package io.ralnevik.sdk.ui.views

import androidx.core.net.toUri
import io.ralnevik.sdk.actions.imageAttachment
import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import kotlinx.coroutines.Job

internal class ImageSendAction(
    private val chat: Chat,
    private val inReplyTo: Message?,
    private val hide: () -> Job,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val uri = url.toUri()
        chat.send(replyingTo = inReplyTo?.id, attachments = listOf(uri.imageAttachment()))
        hide()
    }
}
