/*
 * Picks a view per attachment type. Images and videos are sized from the theme's videoPreviewSize:
 * an image only has its width capped, a video takes both width and height. Contact cards and
 * places render as markdown bubbles, and any kind with no case, such as file, draws nothing.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.AsyncImage
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.state.location
import io.ralnevik.sdk.state.markdown
import io.ralnevik.sdk.state.vcard
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.utils.annotated

/** One attachment of a message: an image (RalneVikContext's loader plays GIFs), a video, an audio clip, a contact card or a place. */
@Composable
fun MessageAttachment(attachment: FMessage.Attachment) {
    val size = IAC.theme.videoPreviewSize
    // Shared by every case, so each kind gets the same top gap and radius(12.dp).
    val bubble = Modifier.padding(top = 4.dp).radius(12.dp)
    when (attachment.type) {
        AttachmentType.image -> AsyncImage(
            attachment.url, "image", bubble.widthIn(max = size.width.dp)
        )
        AttachmentType.video -> VideoPlayer(attachment.url.toUri(), bubble.size(size.width.dp, size.height.dp))
        AttachmentType.audio -> AudioPlayer(attachment.url)
        AttachmentType.vcard -> attachment.vcard()?.let { Bubble(it.markdown().trim(), bubble) }
        // The link text is the address, or the coordinates when there is none, e.g. "52.1, 4.3";
        // it links to the attachment's URL.
        AttachmentType.location -> attachment.location()?.let {
            Bubble("[${it.address ?: "${it.latitude}, ${it.longitude}"}](${attachment.url})", bubble)
        }
        else -> {}
    }
}

/** Text (markdown links work) in a message bubble. */
@Composable
internal fun Bubble(markdown: String, modifier: Modifier) = Text(
    markdown.annotated(), IAC.fonts.body,
    modifier.background(IAC.colors.softBackground).padding(horizontal = 12.dp, vertical = 8.dp), IAC.colors.bubbleText
)
