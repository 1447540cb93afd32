/*
 * Wraps a Job-returning URI handler as a callback that ignores the returned Job.
 */
package io.ralnevik.sdk.ui.views

import android.net.Uri
import kotlinx.coroutines.Job

internal class CameraFilePickAction(
    private val onFile: (Uri) -> Job,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onFile(uri)
    }
}
