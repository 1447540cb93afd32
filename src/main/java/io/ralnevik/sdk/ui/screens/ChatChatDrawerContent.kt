/*
 * Lays out a chat screen inside a ChatDrawer: a header, a scrolling message list and a message
 * input, stacked top to bottom. The same menu sheet state and coroutine scope go to both the
 * drawer and the header, so either can act on one menu. User taps, edit and invite requests are
 * handed back to the caller through the given lambdas.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.views.ChatDrawer
import io.ralnevik.sdk.ui.views.Header
import io.ralnevik.sdk.ui.views.MessageInput
import io.ralnevik.sdk.ui.views.MessageList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ChatDrawerContent(
    chat: Chat, messageForAction: MutableState<Message?>, message: Message?,
    ctx: CoroutineScope, back: () -> Unit, openProfile: (User) -> Unit, openInvite: (Chat) -> Unit, openEdit: (Chat) -> Unit,
    focusRequester: FocusRequester, menu: ModalBottomSheetState, media: ModalBottomSheetState
) {
    ChatDrawer(
        chat = chat,
        state = menu,
        hide = ChatChatMenuAction(
            ctx, menu
        ),
        openEdit = openEdit,
        openInvite = openInvite,
        openProfile,
        back = back
    ) {
        Column(
            Modifier
                .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Header("", ChatChatHeaderContent(chat), back = back, menu = ChatChatMenuOpener(ctx, menu))
            // Modifier.weight(1f) gives the list whatever height is left after the header and
            // input take their natural size, keeping the input pinned at the bottom.
            MessageList(
                chat = chat, modifier = Modifier.weight(1f), onPressUser = openProfile,
                onLongPress = fun(it: Message) {
                    // A long-press only records the message in the caller's shared state,
                    // replacing any earlier one.
                    messageForAction.value = it
                },
            )
            // show() on a ModalBottomSheetState is a suspend function, so the input's callback
            // launches it in ctx rather than calling it directly.
            MessageInput(
                chat, message,
                focusRequester
            ) { ctx.launch { media.show() } }
        }
    }
}
