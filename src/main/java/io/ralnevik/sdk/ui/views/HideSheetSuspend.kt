/*
 * Hides the given ModalBottomSheetState; it suspends, so callers need a coroutine.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetSuspend(
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        state.hide()
    }
}
