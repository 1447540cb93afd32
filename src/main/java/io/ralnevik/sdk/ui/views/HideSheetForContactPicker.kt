/*
 * Calls the given hide function on invoke, without keeping its Job.
 */
package io.ralnevik.sdk.ui.views

import kotlinx.coroutines.Job

internal class HideSheetForContactPicker(
    private val hide: () -> Job,
) : () -> Unit {
    override fun invoke() {
        hide()
    }
}
