package io.ralnevik.sdk.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the chat's menu sheet (the member drawer) from the header's menu button.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ChatChatMenuOpener(val scope: CoroutineScope, val menu: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // show() suspends until the animation ends, so it is launched here and not awaited.
        scope.launch { menu.show() }
    }
}
