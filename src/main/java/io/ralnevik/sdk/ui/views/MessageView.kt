/*
 * Renders one chat message as a row: the avatar, then a column with the sender's name, an optional
 * text bubble, any attachments and a strip of reaction chips. The whole row answers tap and long
 * press. The avatar has its own tap handler, which gets the message's user. User.current is read
 * only to tint the viewer's own reactions.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC

/**
 * One message: the sender's avatar (tap: [onPressUser]) and name, the text, and the reactions with
 * their counts (the current user's own marked). A tap calls [onPressMessage], a long press [onLongPress].
 * Attachments are shown by the media views.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageView(msg: Message, onPressUser: (User) -> Unit, onLongPress: (Message) -> Unit, onPressMessage: () -> Unit = {}) {
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onLongClick = { onLongPress(msg) }, onClick = onPressMessage)
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        // The avatar's clickable sits inside the row's combinedClickable, so a tap on the avatar
        // goes to onPressUser and not to onPressMessage.
        Box(Modifier.clickable { onPressUser(msg.user) }) { Avatar(msg.user.avatar) }
        Space(10f)
        Column {
            Text(msg.user.displayNameFb, IAC.fonts.caption.copy(fontWeight = FontWeight.Bold), color = IAC.colors.caption)
            // Both null and empty text skip the bubble, so a message with only attachments shows
            // no empty bubble.
            msg.text?.takeIf { it.isNotEmpty() }?.let { Bubble(it, Modifier.padding(top = 2.dp).radius(12.dp)) }
            msg.attachments.forEach { MessageAttachment(it) }
            if (msg.reactions.isNotEmpty()) Row(Modifier.padding(top = 4.dp), Arrangement.spacedBy(4.dp)) {
                // Each chip shows the emoji and how many users reacted; three users give the emoji
                // followed by 3. The chip is tinted primary at 25% alpha when the current user's
                // id is among them.
                msg.reactions.forEach { (emoji, users) ->
                    Text(
                        "$emoji ${users.size}", IAC.fonts.caption,
                        Modifier.radius(10.dp).background(
                            if (User.current?.id in users) IAC.colors.primary.copy(alpha = 0.25f) else IAC.colors.softBackground
                        ).padding(horizontal = 8.dp, vertical = 2.dp)
                    )
                }
            }
        }
    }
}
