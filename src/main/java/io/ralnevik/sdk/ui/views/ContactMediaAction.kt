/*
 * Callback that selects the contact option by writing it into the shared media state.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState

internal class ContactMediaAction(
    private val media: MutableState<Media?>,
) : () -> Unit {
    override fun invoke() {
        media.value = Media.contact
    }
}
