package io.ralnevik.sdk.ui.views

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Opens the system picker for an image (or a [video]) once when shown; the picked file goes to [onUri],
 * no pick to [onCancel].
 */
@Composable
fun AssetPicker(video: Boolean, onUri: (Uri) -> Unit, onCancel: () -> Unit) {
    // A null uri means the user backed out without choosing, so onCancel runs.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onUri(uri) else onCancel()
    }
    // Keyed on video: a new value launches the picker again, but recomposition alone does not.
    LaunchedEffect(video) { launcher.launch(if (video) "video/*" else "image/*") }
}
