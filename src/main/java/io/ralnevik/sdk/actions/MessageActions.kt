package io.ralnevik.sdk.actions

import android.net.Uri
import io.ralnevik.sdk.API
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.SendingMessage
import io.ralnevik.sdk.state.Upload
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.AttachmentInput
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.utils.bg
import io.ralnevik.sdk.utils.op
import java.util.UUID

/**
 * Sends a message: it shows at once in chat.sending, leaves it for chat.items when the server has
 * it, and is marked failed (for retry) if the upload or the send fails.
 */
fun Chat.send(
    replyingTo: String? = null,
    text: String? = null,
    attachments: List<AttachmentInput> = listOf(),
    upload: Upload? = null,
) {
    // The local copy shows the given attachments straight away. Optional fields that were not set
    // show as null.
    val shown = attachments.map {
        FMessage.Attachment(
            it.id, it.type, it.url, it.data.getOrNull(), it.mime.getOrNull(), it.width.getOrNull(), it.height.getOrNull(),
            it.duration.getOrNull(), it.address.getOrNull(), it.latitude.getOrNull(), it.longitude.getOrNull()
        )
    } + listOfNotNull(upload?.let {
        // A pending upload is shown from its local uri under a temporary id until the real URL is
        // known.
        FMessage.Attachment(UUID.randomUUID().toString(), it.attachmentType(), it.uri.toString(), null, it.mime, null, null, null, null, null, null)
    })
    // This needs a loaded current user, because the !! throws without one. The message gets a
    // client id until the server replies.
    val msg = Message(UUID.randomUUID().toString(), id, User.current!!, text, shown, replyingTo)
    val s = SendingMessage(this, msg, attachments, upload)
    // Index 0 puts the newest pending message first.
    sending.add(0, s)
    // The upload starts before deliver, which then waits for its URL.
    upload?.upload()
    deliver(s)
}

/** Sends a failed message again. */
fun retry(message: SendingMessage) {
    // A message that has not failed returns here, so a second tap while it is in flight does not
    // send it twice.
    if (!message.failed) return
    message.failed = false
    deliver(message)
}

/**
 * Removal from sending happens only after a successful send. Any failure in the upload wait or the
 * send leaves s in place, marked failed.
 */
private fun deliver(s: SendingMessage) {
    val chat = s.chat
    op({
        val uploaded = s.upload?.let {
            val url = it.await()
            AttachmentInput(id = UUID.randomUUID().toString(), type = it.attachmentType(), url = url)
        }
        val m = bg { API.send(chat.id, s.id, s.msg.parent_id, s.msg.text, s.attachments + listOfNotNull(uploaded)) }
        chat.sending.remove(s)
        // Replies, which have a non-null parent_id, are not added to items. The id check keeps a
        // second copy out when the message is already there.
        if (m.parent_id == null && chat.items.none { it.id == m.id }) chat.items.add(0, m)
    }, {
        s.failed = true
    })
}

private fun Upload.attachmentType(): AttachmentType {
    // A null mime counts as empty, so the result is file.
    val m = mime ?: ""
    return when {
        m.startsWith("image/") -> AttachmentType.image
        m.startsWith("video/") -> AttachmentType.video
        m.startsWith("audio/") -> AttachmentType.audio
        else -> AttachmentType.file
    }
}

/**
 * Sends the read state for the whole chat in the background.
 */
fun Chat.markRead() {
    op({ bg { API.markRead(id) } })
}

/** An image attachment for a picture (or GIF) already on the web. */
fun Uri.imageAttachment() = AttachmentInput(id = UUID.randomUUID().toString(), type = AttachmentType.image, url = toString())

/** Reacts to a message (null takes the reaction back); the emoji moves to the front of the recent ones. */
fun Message.react(reaction: String?) {
    reaction?.let { r ->
        val settings = RalneVikStore.current.settings
        // The list keeps its length: r moves to the front, its earlier copy is dropped, and so is
        // the last entry. For example, [a,b,c] with b gives [b,a,c], and with d gives [d,a,b].
        settings.lastUsedReactions = (listOf(r) + settings.lastUsedReactions.filter { it != r }).take(settings.lastUsedReactions.size)
    }
    // The recent list changes before the server call and is not rolled back if the call fails.
    op({ bg { API.react(id, reaction) } })
}
