/*
 * Renders a chat composer: a text field with an attachment button, plus a send button that appears
 * only while the text has non-whitespace content. The typed text lives in remembered mutable
 * state. The send button and the keyboard Done action share one send lambda, which calls chat.send
 * with the reply target's id, hides the keyboard and clears the field.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews

@Composable
fun MessageInput(chat: Chat, replyingTo: Message? = null, focusRequester: FocusRequester = remember { FocusRequester() }, onMedia: () -> Unit) {
    // Keeping the MutableState object, not just its value, gives the remember keys below a stable
    // identity, so the lambdas are rebuilt only when the chat, reply target or keyboard controller
    // changes.
    val textState = remember { mutableStateOf("") }
    var text by textState
    val keyboardController = LocalSoftwareKeyboardController.current
    val onSend = remember(textState, chat, replyingTo, keyboardController) {
        {
            // Whitespace-only input is ignored: "  " sends nothing and stays in the field.
            if (text.isNotBlank()) {
                // A null replyingTo passes a null id to send.
                chat.send(replyingTo?.id, text)
                keyboardController?.hide()
                // Clearing the text also removes the send button on the next recomposition,
                // because the button uses the same blank check.
                text = ""
            }
        }
    }

    Column(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 32.dp, bottom = 16.dp),
    ) {
        Row(modifier = Modifier) {
            // Wraps onSend in the KeyboardActionScope receiver type, so the keyboard's Done key
            // sends exactly as the button does.
            val onDone = remember<KeyboardActionScope.() -> Unit>(onSend) { { onSend() } }
            val onValueChange = remember(textState) { { value: String -> text = value } }

            TextInput(
                text,
                focusRequester,
                Modifier.weight(1f),
                placeholder = "Send a message",
                onChange = onValueChange,
                keyboardActions = KeyboardActions(onDone = onDone),
            ) {
                IconButton(
                    onMedia,
                    modifier = Modifier.size(20.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_attachment),
                        contentDescription = "Add Attachments",
                        tint = IAC.colors.primaryText
                    )
                }
            }

            if (text.isNotBlank()) {
                Space(8f)
                IconButton(onSend, Modifier.circle(44.dp, IAC.colors.softBackground)) {
                    Icon(Icons.Default.ArrowUpward, "Send", tint = IAC.colors.textOnPrimary)
                }
            }
        }
    }
}

@IPreviews
@Composable
fun MessageInputPreview() {
    RalneVikContext {
        // The preview uses a chat with a fixed id, no reply target and an empty media handler.
        MessageInput(Chat(id = "preview"), null) {}
    }
}
