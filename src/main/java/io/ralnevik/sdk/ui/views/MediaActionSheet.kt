/*
 * Runs the chat's attachment flow: a tap on a sheet row stores its Media kind, the matching picker
 * is composed beside the sheet, and its result is sent to the chat before the sheet hides. The
 * stored kind also tells a hide after a choice from a dismissal, so onDismiss fires only when the
 * sheet closes with nothing chosen.
 */
package io.ralnevik.sdk.ui.views

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import io.ralnevik.sdk.R
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.ui.IAC
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The attachment kinds the media sheet offers. */
enum class Media { pickPhoto, pickVideo, recordPhoto, recordVideo, gif, contact, location }

/**
 * The chat's media sheet over [content], shown through [state]: one row per [Media] kind. A row opens
 * its picker; what it gives is sent to [chat] (replying to [replyMessage]) and the sheet hides. Closing
 * the sheet without a choice calls [onDismiss].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MediaActionSheet(
    state: ModalBottomSheetState,
    chat: Chat,
    replyMessage: Message?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The chosen kind; null while no picker is shown. The row actions set it, and the sheet's next
    // hide clears it.
    val media = remember { mutableStateOf<Media?>(null) }
    val hide: () -> Job = { scope.launch { HideSheetSuspend(state)() } }
    // The sheet hides only after SendUploadSuspend returns, so it stays up while the upload and
    // send run.
    val onFile: (Uri) -> Job = { uri -> scope.launch { SendUploadSuspend(chat, replyMessage, uri)(); hide() } }
    // drop(1) skips the value snapshotFlow emits at start, so a sheet that begins hidden does not
    // count as a dismissal.
    LaunchedEffect(state) {
        // The sheet hidden after a choice clears the choice; hidden with none, the user dismissed it.
        snapshotFlow { state.isVisible }.drop(1).collect { visible ->
            if (!visible) if (media.value == null) onDismiss() else media.value = null
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column {
                ActionItem("Photo", R.drawable.image_fill, true, PickPhotoAction(media))
                ActionItem("Video", R.drawable.film_strip_fill, true, PickVideoAction(media))
                ActionItem("Take Photo", R.drawable.camera_fill, true, RecordPhotoAction(media))
                ActionItem("Record Video", R.drawable.video_camera_fill, true, RecordVideoAction(media))
                ActionItem("GIF", R.drawable.gif_fill, true, GifMediaAction(media))
                ActionItem("Contact", R.drawable.address_book_fill, true, ContactMediaAction(media))
                ActionItem("Location", R.drawable.map_pin_fill, false, LocationMediaAction(media))
            }
        },
        sheetState = state,
        sheetBackgroundColor = IAC.colors.background,
        content = content,
    )
    // A picker exists only while its kind is chosen. Its cancel path hides the sheet; that hide
    // finds a choice set, clears it, and so removes the picker without calling onDismiss.
    when (media.value) {
        Media.pickPhoto, Media.pickVideo ->
            AssetPicker(media.value == Media.pickVideo, AssetFilePickAction(onFile), HideSheetForAssetPicker(hide))
        Media.recordPhoto, Media.recordVideo ->
            CameraPicker(media.value == Media.recordVideo, CameraFilePickAction(onFile), HideSheetForCameraPicker(hide))
        // GIF, contact and location results are not local files, so they skip onFile and go to
        // actions built from the chat, the reply target and hide.
        Media.gif -> GifPicker(ImageSendAction(chat, replyMessage, hide), HideSheetForGifPicker(hide))
        Media.contact -> ContactPicker(SendAttachmentAndHide(chat, replyMessage, hide), HideSheetForContactPicker(hide))
        Media.location -> LocationPicker(LocationSendAction(chat, replyMessage, hide), HideSheet(hide))
        null -> {}
    }
}
