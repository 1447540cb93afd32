/*
 * Builds a chat screen that wraps the chat's drawer content in a message-action sheet nested
 * inside a media-action sheet, and records which chat is on screen while it stays composed. Two
 * bottom-sheet states start hidden and are passed down with a shared coroutine scope, a focus
 * requester and the selected-message holder, so the drawer content can drive them.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import io.ralnevik.sdk.actions.markRead
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.views.MediaActionSheet
import io.ralnevik.sdk.ui.views.MessageActionSheet
import io.ralnevik.sdk.utils.IPreviews

@Composable
fun ChatChat(
    chat: Chat,
    message: Message? = null,
    openProfile: (User) -> Unit,
    openInvite: (Chat) -> Unit,
    openReply: (Message) -> Unit,
    openEdit: (Chat) -> Unit,
    back: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember {
        FocusRequester()
    }

    // Holds the message whose action sheet is open; null means none is selected, and the sheet's
    // dismiss resets it to null.
    val messageForAction = remember {
        mutableStateOf<Message?>(null)
    }

    // With skipHalfExpanded set, this sheet moves only between hidden and fully expanded.
    val media = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val menu = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )


    // Mark this chat as the one on screen while it is shown
    DisposableEffect(key1 = chat.id) {
        Chat.currentlyViewed = chat.id
        chat.markRead()
        onDispose {
            // Clears the slot only if no other chat has claimed it since, so a newer screen's id
            // is not wiped.
            if (chat.id == Chat.currentlyViewed) {
                Chat.currentlyViewed = null
            }
            chat.markRead()
        }
    }

    MediaActionSheet(
            state = media,
            chat = chat,
            replyMessage = message,
            // onDismiss runs once the sheet is already hidden; dismissing it opens nothing else.
            onDismiss = {}
    ) {
        MessageActionSheet(
                message = messageForAction.value,
                reply = openReply,
                onDismiss = {
                    messageForAction.value = null
                }

        ) {
            ChatDrawerContent(chat, messageForAction, message, scope, back, openProfile, openInvite, openEdit, focusRequester, menu, media)
        }
    }
}

@IPreviews
@Composable
fun ChatChatPreview() {
    RalneVikContext {
        // No message is passed, so the media sheet's replyMessage stays null.
        ChatChat(
                Chat(id = "preview"),
                openProfile = {}, openInvite = {}, back = {}, openReply = {},
                openEdit = {}
        )
    }
}
