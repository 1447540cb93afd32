/*
 * Drives a bottom sheet from the caller's message: non-null shows it, null hides it. Each action
 * calls onDismiss after acting, and a sheet that reaches Hidden while a message is still set also
 * calls it, so a swipe-away and an action both end in the caller clearing the message.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.actions.react
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC

/**
 * The sheet of actions on a long-pressed [message] (shown while it is non-null): react through the
 * EmojiBar, or [reply]. Closing it, by an action or by a swipe, calls [onDismiss].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageActionSheet(message: Message?, reply: (Message) -> Unit, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Keyed on the message, so picking another message restarts the effect and shows the sheet
    // again.
    LaunchedEffect(message) { if (message != null) state.show() else state.hide() }
    // The message check matters: after the caller sets it to null, the hide above also reaches
    // Hidden, and without the check onDismiss would run a second time.
    LaunchedEffect(state.currentValue) { if (state.currentValue == ModalBottomSheetValue.Hidden && message != null) onDismiss() }
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(Modifier.height(1.dp))
            message?.let { m ->
                Column(Modifier.padding(vertical = 16.dp)) {
                    // Marks the emoji whose reactor set holds the current user's id; null when
                    // they have not reacted or nobody is signed in.
                    EmojiBar(m.reactions.entries.firstOrNull { User.current?.id in it.value }?.key) {
                        m.react(it)
                        onDismiss()
                    }
                    Space(8f)
                    ActionItem("Reply", R.drawable.reply) {
                        reply(m)
                        onDismiss()
                    }
                }
            }
        },
        sheetState = state,
        sheetBackgroundColor = IAC.colors.background,
        content = content,
    )
}
