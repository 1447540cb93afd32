/*
 * Suspending action that sends the stored Uri to the chat as an Upload, using inReplyTo's id when
 * set.
 */
package io.ralnevik.sdk.ui.views

import android.net.Uri
import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.Upload

internal class SendUploadSuspend(
    private val chat: Chat,
    private val inReplyTo: Message?,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        // A new Upload is built on each invoke.
        chat.send(inReplyTo?.id, upload = Upload(uri = uri))
    }
}
