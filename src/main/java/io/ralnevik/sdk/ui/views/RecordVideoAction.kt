/*
 * Callback that writes the video-recording option into the shared media state.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState

internal class RecordVideoAction(
    private val media: MutableState<Media?>,
) : () -> Unit {
    override fun invoke() {
        media.value = Media.recordVideo
    }
}
