/*
 * Renders a chat's messages in a reversed paging list, drawing messages that are still being sent
 * together with loaded ones. MessageList passes the chat and its pending sends to PagerList and
 * picks a view for each item by its type. Pending items go through SendingMessageView, which wraps
 * the same MessageView, adds a retry icon or a spinner, and calls retry only once the send has
 * failed.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.actions.retry
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Identifiable
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.SendingMessage
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC

@Composable
fun MessageList(
    chat: Chat,
    modifier: Modifier,
    onPressUser: (User) -> Unit,
    onLongPress: (Message) -> Unit
) {
    // An item that is neither a SendingMessage nor a Message matches no branch, so nothing is
    // drawn for it.
    PagerList<Identifiable>(
        chat,
        chat.sending,
        reverse = true,
        view = { item ->
            when (item) {
                is SendingMessage -> SendingMessageView(item)
                is Message -> MessageView(
                    msg = item,
                    onPressUser = onPressUser,
                    onLongPress = onLongPress
                )
            }
        },
        // Keep the newest pending or loaded message in view
        scrollToItem = chat.sending.firstOrNull()?.id ?: chat.items.firstOrNull()?.id,
        modifier = modifier,
        footer = {}
    )
}

@Composable
fun SendingMessageView(message: SendingMessage) {
    // Tapping the column or the message bubble calls retry only while failed is true, so taps on a
    // send that has not failed do nothing.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable {
                if (message.failed) {
                    retry(message)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ){
        Row (
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ){
        // Limits the bubble to 85% of the row width, which leaves room for the status icon at the
        // end.
        Row(
                modifier = Modifier.fillMaxWidth(0.85f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
            // The user and long-press callbacks do nothing, so a pending message offers neither
            // action.
            MessageView(
                msg = message.msg,
                onPressUser = {},
                onLongPress = {},
                onPressMessage = {
                    if (message.failed) {
                        retry(message)
                    }
                }
            )
        }

            // A failed send shows a red retry icon, and any other pending send shows a spinner.
            if (message.failed)
                Icon(
                    Icons.Outlined.Refresh,
                    "Retry sending message",
                    Modifier.size(30.dp),
                    Color.Red
                )
            else Spinner()
        }

            // The red hint appears only for failed sends, below the bubble row.
            if (message.failed) Text(
                "The message failed to send. Tap to retry.",
                style = IAC.fonts.body,
                color = Color.Red
            )
    }
}
