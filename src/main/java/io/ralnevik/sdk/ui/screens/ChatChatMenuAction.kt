package io.ralnevik.sdk.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the chat's menu sheet (the member drawer); hide() suspends, so it runs in [scope].
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ChatChatMenuAction(val scope: CoroutineScope, val menu: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so invoke returns while the sheet is still animating closed.
        scope.launch { menu.hide() }
    }
}
