/*
 * Sends the location as one attachment, as a reply when inReplyTo is non-null. It then calls hide
 * without waiting for its Job.
 */
package io.ralnevik.sdk.ui.views

import android.location.Location
import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.utils.attachment
import kotlinx.coroutines.Job

internal class LocationSendAction(
    private val chat: Chat,
    private val inReplyTo: Message?,
    private val hide: () -> Job,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        chat.send(replyingTo = inReplyTo?.id, attachments = listOf(location.attachment()))
        hide()
    }
}
