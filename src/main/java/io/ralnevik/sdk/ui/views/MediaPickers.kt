package io.ralnevik.sdk.ui.views

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.CancellationSignal
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.location.LocationManagerCompat
import com.apollographql.apollo3.api.Optional
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView
import ezvcard.Ezvcard
import ezvcard.VCard
import io.ralnevik.sdk.type.AttachmentInput
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.ui.IAC
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Opens the camera once when shown, for a photo or a [video]; the file it wrote goes to [onUri], no
 * capture to [onCancel].
 */
@Composable
fun CameraPicker(video: Boolean, onUri: (Uri) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    // Keyed on video, so recompositions reuse the same target file and only a mode change makes a
    // new one.
    val uri = remember(video) { cameraFile(context, if (video) "mp4" else "jpg") }
    val contract = if (video) ActivityResultContracts.CaptureVideo() else ActivityResultContracts.TakePicture()
    // ok is false when the camera returns without saving; the uri is then never passed on.
    val launcher = rememberLauncherForActivityResult(contract) { ok -> if (ok) onUri(uri) else onCancel() }
    // Launched once per video value; coming back from the camera does not launch it again.
    LaunchedEffect(video) { launcher.launch(uri) }
}

/** A new file in the cache for the camera to write, shared through the SDK's FileProvider. */
private fun cameraFile(context: Context, extension: String): Uri {
    // A random UUID name keeps one capture from overwriting another.
    val file = File(context.cacheDir, "camera/${UUID.randomUUID()}.$extension")
    // The path always has the camera directory as its parent, so !! holds; mkdirs does nothing if
    // the directory exists.
    file.parentFile!!.mkdirs()
    // The authority must match a FileProvider whose paths cover the cache's camera directory, or
    // getUriForFile throws.
    return FileProvider.getUriForFile(context, context.packageName + ".ralnevik.files", file)
}

/**
 * The GIF search in a sheet over the screen: a chosen GIF's URL goes to [onUri]; dragging the sheet
 * down past 60% of the screen (or flicking it) calls [onCancel], a shorter drag lets it spring back.
 */
@Composable
fun GifPicker(onUri: (String) -> Unit, onCancel: () -> Unit) {
    val configuration = LocalConfiguration.current
    // Not keyed, so the offset lasts as long as the picker is shown.
    val offset = remember(GifPickerOffsetInitializer)
    // usePlatformDefaultWidth = false lets the sheet fill the width; a back press or an outside
    // tap calls onCancel.
    Dialog(onDismissRequest = onCancel, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The offset is applied after the 48dp top padding and before the background, so a drag
        // moves the whole painted sheet.
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = 48.dp)
                .offset { IntOffset(0, offset.value.roundToInt()) }
                .background(IAC.colors.background)
                .pointerInput(Unit) {
                    // Keyed on Unit, so this block runs once, and its handlers keep the
                    // configuration and onCancel from that first run.
                    detectVerticalDragGestures(
                        onDragEnd = GifPickerDragEndReset(this, configuration, offset),
                        onDragCancel = GifPickerDragCancelReset(this, configuration, offset),
                        onVerticalDrag = GifPickerDragHandler(this, configuration, onCancel, offset),
                    )
                }
        ) {
            // The factory runs once, so the listener holds the first onUri it was given.
            AndroidView({ GiphyDialogView(it).apply { listener = GifPickerListener(onUri) } }, Modifier.fillMaxSize())
        }
    }
}

/**
 * Asks to read the contacts, then opens the contact picker once when shown: the picked contact's
 * name, phone numbers and emails go to [onAttachment] as a vCard attachment; no pick (or no
 * permission) to [onCancel].
 */
@Composable
fun ContactPicker(onAttachment: (AttachmentInput) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    // contactCard runs on the main thread inside this result callback.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        if (uri != null) onAttachment(contactCard(context, uri)) else onCancel()
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pick.launch(null) else onCancel()
    }
    // Only the permission is asked for on entry; the contact picker opens from its callback, so a
    // denial never shows it.
    LaunchedEffect(Unit) { permission.launch(Manifest.permission.READ_CONTACTS) }
}

private fun contactCard(context: Context, contact: Uri): AttachmentInput {
    val card = VCard()
    val entities = Uri.withAppendedPath(contact, ContactsContract.Contacts.Entity.CONTENT_DIRECTORY)
    val columns = arrayOf(ContactsContract.Contacts.Entity.MIMETYPE, ContactsContract.Contacts.Entity.DATA1)
    // A null cursor leaves the card with no name, phone or email, and it is still sent.
    context.contentResolver.query(entities, columns, null, null, null)?.use { c ->
        while (c.moveToNext()) {
            // Rows with no DATA1 are skipped before their kind is checked.
            val value = c.getString(1) ?: continue
            when (c.getString(0)) {
                // Each name row replaces the formatted name, so the last one read wins, while
                // phones and emails add up.
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> card.setFormattedName(value)
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> card.addTelephoneNumber(value)
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> card.addEmail(value)
            }
        }
    }
    // The card travels inline in data with an empty url, and every pick gets a fresh random id.
    return AttachmentInput(
        id = UUID.randomUUID().toString(), type = AttachmentType.vcard, url = "",
        data = Optional.present(Ezvcard.write(card).go()), mime = Optional.present("text/vcard"),
    )
}

/**
 * Asks for the device's location once when shown and hands the current fix to [onLocation]; no
 * permission or no fix goes to [onCancel].
 */
@Composable
fun LocationPicker(onLocation: (Location) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is asked, and the result arrives on the main executor.
        if (granted) LocationManagerCompat.getCurrentLocation(
            manager, LocationManager.GPS_PROVIDER, CancellationSignal(), ContextCompat.getMainExecutor(context)
        ) { location -> if (location != null) onLocation(location) else onCancel() } else onCancel()
    }
    // Keyed on Unit, so the permission is asked once each time the picker enters the composition.
    LaunchedEffect(Unit) { permission.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
}
