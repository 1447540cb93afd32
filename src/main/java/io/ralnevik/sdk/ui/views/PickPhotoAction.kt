package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState

/**
 * Selecting this action replaces any media already held in the shared state.
 */
internal class PickPhotoAction(
    private val mediaDelegate: MutableState<Media?>,
) : () -> Unit {
    override fun invoke() {
        mediaDelegate.value = Media.pickPhoto
    }
}
