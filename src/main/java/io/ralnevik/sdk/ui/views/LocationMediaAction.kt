/*
 * Callback that writes the location option into the shared media state.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState

internal class LocationMediaAction(
    private val media: MutableState<Media?>,
) : () -> Unit {
    override fun invoke() {
        media.value = Media.location
    }
}
