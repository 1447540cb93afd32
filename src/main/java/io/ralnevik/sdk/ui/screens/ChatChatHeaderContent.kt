package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.views.Avatar
import io.ralnevik.sdk.ui.views.Space
import io.ralnevik.sdk.ui.views.Text

/**
 * The chat header's icon slot: the chat's picture and name (the header's own title is left empty).
 */
internal fun ChatChatHeaderContent(chat: Chat): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // true selects the group placeholder, shown while the image loads or when there is none.
        Avatar(chat.displayImage, 30.0, true)
        Space(8f)
        // maxLines = 1 keeps a long chat name from wrapping in the header.
        Text(chat.displayName, IAC.fonts.headline, maxLines = 1)
    }
}
