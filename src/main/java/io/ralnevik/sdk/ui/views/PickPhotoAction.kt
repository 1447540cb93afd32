/*
 * Callback that writes the photo-picking option into the shared media state.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState

internal class PickPhotoAction(
    private val media: MutableState<Media?>,
) : () -> Unit {
    override fun invoke() {
        media.value = Media.pickPhoto
    }
}
