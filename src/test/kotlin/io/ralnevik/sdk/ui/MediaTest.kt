/*
 * Exercises the chat screen's attachment paths against StandIn. Each media-sheet choice is
 * answered through Robolectric's activity-result shadow or a shadowed system service. The test
 * then polls StandIn's GraphQL as another token until a newer message appears, and inspects its
 * first attachment. Other tests cover the avatar upload, AudioPlayer and VideoPlayer, msToString,
 * GifPickerListener's URL fallback and GifPicker's drag-to-close rule. The helpers run in order:
 * open shows the screen, choose opens the sheet, answer returns the started activity's result, and
 * sent waits for the message.
 */
package io.ralnevik.sdk.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.screens.ChatChat
import io.ralnevik.sdk.ui.screens.MyProfile
import io.ralnevik.sdk.ui.views.AudioPlayer
import io.ralnevik.sdk.ui.views.GifPicker
import io.ralnevik.sdk.ui.views.GifPickerListener
import io.ralnevik.sdk.ui.views.VideoPlayer
import io.ralnevik.sdk.ui.views.msToString
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Alice's chat screen on the stand-in. */
    private fun open() {
        StandIn.setup()
        StandIn.login("ext-alice", "alice")
        // Login is asynchronous, so the screen is shown only after the membership and the
        // c-general chat have reached the store. Before that, Chat.get could return null and the
        // !! below would throw.
        StandIn.until { RalneVikStore.current.memberships.any { it.chat_id == "c-general" } && Chat.get("c-general") != null }
        rule.setContent { RalneVikContext { ChatChat(Chat.get("c-general")!!, null, {}, {}, {}, {}, {}) } }
    }

    /** Opens the media sheet and taps [choice]. */
    private fun choose(choice: String) {
        rule.onNodeWithContentDescription("Add Attachments").performClick()
        rule.onNodeWithText(choice).performClick()
        rule.waitForIdle()
    }

    /**
     * Reads the newest c-general message through bob-token rather than the sender's session, so it
     * reflects what the server stored.
     */
    private fun newest(): JSONObject = StandIn.gql(
        "bob-token", "{ messages(chat: \"c-general\", count: 1) { id attachments { type url data latitude longitude } } }"
    ).getJSONArray("messages").getJSONObject(0)

    /** Waits until a new message reaches the server and gives its attachment. */
    private fun sent(before: String): JSONObject {
        // waitForIdle inside the poll lets Compose and main-looper work advance between checks.
        // Comparing against before means the message that already existed never counts.
        StandIn.until { rule.waitForIdle(); newest().getString("id") != before }
        return newest().getJSONArray("attachments").getJSONObject(0)
    }

    /** Answers the activity the sheet started, with the result data [data] gives. */
    private fun answer(data: (Intent) -> Intent?) {
        // nextStartedActivityForResult takes the launch the sheet just made, so each answer pairs
        // with one launch. The intent is passed to data so camera answers can read EXTRA_OUTPUT
        // from it.
        val started = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // A null from data is delivered as an OK result with no Intent, which is how the camera
        // cases reply.
        shadowOf(rule.activity).receiveResult(started, Activity.RESULT_OK, data(started))
    }

    private fun file(name: String): Uri {
        // FileProvider keeps its roots in a static cache across tests; each test has its own data dir
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The 64 bytes holding 0..63 give the upload a non-empty body. getUriForFile accepts the
        // file only if a root of that authority covers cacheDir/camera.
        val f = File(app.cacheDir, "camera/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        return FileProvider.getUriForFile(app, "io.ralnevik.sdk.ralnevik.files", f)
    }

    private fun assertUploaded(type: String, a: JSONObject) {
        assertEquals(type, a.getString("type"))
        // The URL doubles as the failure message. An upload is recognised by being served from
        // StandIn's own /files/ path on the local port.
        assertTrue(a.getString("url"), a.getString("url").startsWith("http://127.0.0.1:${StandIn.port}/files/"))
    }

    @Test
    fun pickedAndCameraFilesAreUploadedAndSent() {
        open()
        // Picked media: the result Intent carries the file's content Uri as its data.
        for ((choice, type) in listOf("Photo" to "image", "Video" to "video")) {
            val before = newest().getString("id")
            choose(choice)
            answer { Intent().setData(file(if (type == "image") "pick.png" else "pick.mp4")) }
            assertUploaded(type, sent(before))
        }
        // Camera capture: the sheet puts an output Uri in EXTRA_OUTPUT, the answer writes 64 zero
        // bytes into it and returns no data, so the upload has to come from that Uri.
        for ((choice, type) in listOf("Take Photo" to "image", "Record Video" to "video")) {
            val before = newest().getString("id")
            choose(choice)
            answer { started ->
                val output = started.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
                app.contentResolver.openOutputStream(output)!!.use { it.write(ByteArray(64)) }
                null
            }
            assertUploaded(type, sent(before))
        }
    }

    @Test
    fun gifIsSentByItsUrl() {
        open()
        val before = newest().getString("id")
        choose("GIF")
        // The GIF choice shows a dialog that holds a GiphyDialogView. find walks the dialog's view
        // tree to reach it, and its listener is called directly with a Media that has only a
        // content URL.
        val view = find(ShadowDialog.getLatestDialog().window!!.decorView, GiphyDialogView::class.java)!!
        view.listener!!.onGifSelected(Media(contentUrl = "https://gifs.invalid/a.gif"), null, GPHContentType.gif)
        val a = sent(before)
        assertEquals("image", a.getString("type"))
        assertEquals("https://gifs.invalid/a.gif", a.getString("url"))
        // After the pick, the media sheet with its GIF entry must no longer be displayed.
        rule.onNodeWithText("GIF").assertIsNotDisplayed()
    }

    /**
     * Depth-first search that checks v itself before its children in index order and returns the
     * first view of the given type, or null when none matches.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? =
        type.takeIf { it.isInstance(v) }?.cast(v) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun dismissingTheMediaSheetOpensNoOtherSheet() {
        open()
        rule.onNodeWithContentDescription("Add Attachments").performClick()
        rule.onNodeWithText("Photo").assertIsDisplayed()
        // Taps 5 px from the top of the first root, away from the sheet's content, to dismiss it.
        rule.onAllNodes(isRoot())[0].performTouchInput { click(Offset(centerX, 5f)) }
        rule.waitForIdle()
        rule.onNodeWithText("Photo").assertIsNotDisplayed()
        // Invite must not appear, showing that the dismiss did not open a different sheet in place
        // of the media one.
        rule.onNodeWithText("Invite").assertIsNotDisplayed()
    }

    /**
     * Content provider that answers every query with the same three rows and ignores the uri,
     * selection and sort order.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each row is a content-item type followed by a value. MatrixCursor.addRow throws unless
         * the projection p names exactly two columns, and the values fill those columns in order.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p).apply {
                addRow(arrayOf(StructuredName.CONTENT_ITEM_TYPE, "Dana Scully"))
                addRow(arrayOf(Phone.CONTENT_ITEM_TYPE, "+15550009"))
                addRow(arrayOf(Email.CONTENT_ITEM_TYPE, "dana@example.com"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun contactIsSentAsVCard() {
        // Registers Contacts under the contacts authority so the lookup Uri answered below
        // resolves to it. READ_CONTACTS is granted before the screen opens.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        open()
        val before = newest().getString("id")
        choose("Contact")
        answer { Intent().setData(Uri.parse("content://com.android.contacts/contacts/lookup/k/7")) }
        val card = sent(before).getString("data")
        // Only the formatted name, phone and email lines are checked, each built from one Contacts
        // row. Other lines and the order of lines are not checked.
        assertTrue(card, listOf("FN:Dana Scully", "TEL:+15550009", "EMAIL:dana@example.com").all { it in card })
    }

    @Test
    fun locationIsSentWhereTheDeviceIs() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        open()
        val before = newest().getString("id")
        choose("Location")
        // The fix is created only after the Location choice, so whatever the screen registered
        // with the shadowed LocationManager is in place when simulateLocation delivers it.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val a = sent(before)
        assertEquals("location", a.getString("type"))
        // A delta of 0 requires the coordinates to reach the server exactly as simulated.
        assertEquals(52.5, a.getDouble("latitude"), 0.0)
        assertEquals(13.4, a.getDouble("longitude"), 0.0)
    }

    @Test
    fun pictureChangeUploadsAndSavesTheAvatar() {
        StandIn.setup()
        StandIn.login("ext-alice", "alice")
        // own main-dispatcher recomposer: the rule's resumes the screen's coroutine off the main thread after bg {}, where its Toast throws
        val recomposer = Recomposer(AndroidUiDispatcher.Main)
        // This recomposer runs on AndroidUiDispatcher.Main for the whole test and is cancelled on
        // the last line.
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        rule.activity.setContentView(ComposeView(rule.activity).apply {
            setParentCompositionContext(recomposer)
            setContent { RalneVikContext { MyProfile({}, {}, {}) } }
        })
        // Tapping the avatar starts a picker activity, which is answered with a PNG file as for
        // chat media.
        rule.onNodeWithContentDescription("avatar").performClick()
        rule.waitForIdle()
        answer { Intent().setData(file("me.png")) }
        fun image() = StandIn.gql("alice-token", "{ me { image } }").getJSONObject("me").optString("image")
        // Polls the server's image field until it holds a StandIn file URL. The local User.current
        // avatar must then equal that same URL.
        StandIn.until { rule.waitForIdle(); image().startsWith("http://127.0.0.1:${StandIn.port}/files/") }
        assertEquals(image(), User.current?.avatar)
        recomposer.cancel()
    }

    /** A silent 16-bit mono WAV clip of [seconds] seconds. */
    private fun wav(seconds: Int): Uri {
        // 8000 samples per second at 2 bytes each gives 16000 bytes per second, so 3 seconds give
        // n = 48000 data bytes.
        val n = 8000 * 2 * seconds
        // The 44-byte header is little-endian: RIFF size 36 + n, a 16-byte fmt chunk for PCM,
        // mono, 8000 Hz, byte rate 16000, block align 2, 16 bits per sample, then the data size n.
        // The samples stay zero, so the clip is silent.
        val b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + n)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(n)
        return Uri.fromFile(File(app.cacheDir, "clip.wav").apply { writeBytes(b.array()) })
    }

    @Test
    fun anAudioClipKeepsPlayingAndSeeksToAnySecond() {
        val clip = wav(3).toString()
        rule.setContent { RalneVikContext { AudioPlayer(clip) } }
        // The slider is the only node exposing ProgressBarRangeInfo. Its range end is the clip
        // length and its current value the position, both in seconds.
        val slider = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        fun position() = slider.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo]
        // The range reaches 3 only once the player knows the clip's duration, so this waits for
        // loading.
        StandIn.until { rule.waitForIdle(); position().range.endInclusive == 3f }
        rule.onNodeWithContentDescription("play audio").performClick()
        // Each poll advances the test clock by 250 ms until at least 2 seconds have played,
        // showing that playback continues after the tap.
        StandIn.until { rule.waitForIdle(); rule.mainClock.advanceTimeBy(250); position().current >= 2f }
        // Setting the progress to 2 seeks there. The check allows 0.25 either way because playback
        // can move on before the value is read.
        slider.performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        rule.waitForIdle()
        assertEquals(2f, position().current, 0.25f)
    }

    @Test
    fun aVideoPlayerPlaysTheUriItIsGivenNow() {
        var uri by mutableStateOf(Uri.parse("file:///first.mp4"))
        rule.setContent { VideoPlayer(uri) }
        // The uri changes after the first composition, so the PlayerView's player must switch to
        // the second file rather than keep the first.
        uri = Uri.parse("file:///second.mp4")
        rule.waitForIdle()
        val view = find(rule.activity.window.decorView, PlayerView::class.java)!!
        assertEquals(uri, view.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun msToStringPadsOnlySeconds() {
        assertEquals("", msToString(999))
        assertEquals("0:05", msToString(5_000))
        assertEquals("1:05", msToString(65_000))
        assertEquals("1:2:05", msToString(3_725_000))
    }

    @Test
    fun gifUrlFallsBackFromFixedWidthToContentUrlToSource() {
        val urls = mutableListOf<String>()
        val listener = GifPickerListener { urls += it }
        val fixed = mapOf(RenditionType.fixedWidth to Image("fixed"))
        listener.onGifSelected(Media("content", "source", fixed), null, GPHContentType.gif)
        listener.onGifSelected(Media("content", "source", mapOf(RenditionType.fixedWidth to Image(null))), null, GPHContentType.gif)
        listener.onGifSelected(Media(null, "source"), null, GPHContentType.gif)
        listener.onGifSelected(Media(null, null), null, GPHContentType.gif)
        assertEquals(listOf("fixed", "content", "source"), urls)
    }

    @Test
    fun gifSheetClosesOnlyWhenDraggedPastItsThresholdOrFlicked() {
        // The second lambda counts closes. Each drag starts 60 px down the second root, which is
        // the sheet.
        var cancelled = 0
        rule.setContent { RalneVikContext { GifPicker({}, { cancelled++ }) } }
        val sheet = rule.onAllNodes(isRoot())[1]
        // Screen height in pixels, from dp times density, so the drag distances scale with the
        // configured display.
        val height = app.resources.configuration.screenHeightDp * app.resources.displayMetrics.density
        fun drag(to: Float, ms: Long) = sheet.performTouchInput { swipe(Offset(centerX, 60f), Offset(centerX, 60f + to), ms) }
        // A slow 40% drag must not close the sheet. A 200 px flick in 50 ms must close it, and so
        // must a slow 70% drag.
        drag(height * 0.4f, 2_000)
        assertEquals(0, cancelled)
        drag(200f, 50)
        assertTrue(cancelled > 0)
        cancelled = 0
        drag(height * 0.7f, 4_000)
        assertTrue(cancelled > 0)
    }
}
