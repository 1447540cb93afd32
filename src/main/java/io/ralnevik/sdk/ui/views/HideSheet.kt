/*
 * Adapts a Job-returning hide action into a plain callback, ignoring the Job.
 */
package io.ralnevik.sdk.ui.views

import kotlinx.coroutines.Job

internal class HideSheet(
    private val hide: () -> Job,
): () -> Unit {
    override fun invoke() {
        hide()
    }
}
