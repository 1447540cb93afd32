/*
 * Renders the signed-in user's profile screen: an avatar, the username, and navigation rows, all
 * in one vertically scrolling column. Tapping the avatar, the username or the logout row flips a
 * remembered boolean, and each boolean decides whether a picker or dialog is composed after the
 * column. A picked image becomes an Upload that is kept in local state, so the avatar can show it
 * while the upload runs in a coroutine tied to this screen. Navigation is left to the three
 * callbacks the caller passes in.
 */
package io.ralnevik.sdk.ui.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.state.Upload
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.views.AssetPicker
import io.ralnevik.sdk.ui.views.Avatar
import io.ralnevik.sdk.ui.views.GrowSpacer
import io.ralnevik.sdk.ui.views.Header
import io.ralnevik.sdk.ui.views.NameChangeDialog
import io.ralnevik.sdk.ui.views.SimpleRow
import io.ralnevik.sdk.ui.views.Space
import io.ralnevik.sdk.ui.views.Text
import io.ralnevik.sdk.utils.IPreviews
import io.ralnevik.sdk.utils.genCurrentUser
import kotlinx.coroutines.launch

@Composable
fun MyProfile(
    openProfile: () -> Unit,
    openFavorites: () -> Unit,
    openNotificationSettings: () -> Unit
) {
    val scrollState = rememberScrollState()
    // These flags and the pending upload live only while MyProfile stays in composition, so
    // leaving the screen resets all dialogs and forgets a local upload.
    val logoutDialogue = remember { mutableStateOf(false) }
    val showImage = remember { mutableStateOf(false) }
    val upload = remember { mutableStateOf<Upload?>(null) }
    val editUsername = remember { mutableStateOf(false) }
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // The vertical scroll lets the rows stay reachable on short screens, and GrowSpacer fills any
    // leftover height at the bottom.
    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
        Header("My Profile")
        Space(16F)
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.clickable { showImage.value = true }
            ) {
                // A pending upload's local URI takes priority over the stored avatar, so the new
                // picture shows right after picking; with neither, Avatar receives null.
                Avatar(upload.value?.uri?.toString() ?: User.current?.avatar, 130.0)
            }
            Space()
            Box(
                Modifier.padding(4.dp).clickable { editUsername.value = true }
            ) {
                // The width cap wraps long usernames onto centred lines instead of letting the
                // text widen the tap target.
                Text(User.current?.username ?: "", IAC.fonts.title2, modifier = Modifier.widthIn(max = 150.dp), color = IAC.colors.text, textAlign = TextAlign.Center)
            }
        }
        SimpleRow(R.drawable.user_fill, "Profile", onClick = openProfile)
        SimpleRow(R.drawable.star_fill, "Favorites", onClick = openFavorites)
        SimpleRow(R.drawable.bell_simple_fill, "Manage Notifications", onClick = openNotificationSettings)
        // Logout only opens the confirmation dialog; the actual logout runs from the dialog's
        // confirm button.
        SimpleRow(R.drawable.door_fill, "Logout", onClick = { logoutDialogue.value = true })
        GrowSpacer()
    }
    if (logoutDialogue.value) AlertDialog(
        onDismissRequest = { logoutDialogue.value = false },
        buttons = {
            Row(Modifier.height(44.dp)) {
                // onLogoutCancelled and onLogoutConfirmed are called during composition with the
                // dialog flag and must return the click handler itself, because clickable expects
                // a function.
                Row(Modifier.weight(1F).fillMaxHeight().clickable(onClick = onLogoutCancelled(logoutDialogue)), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text("No", IAC.fonts.headline, color = IAC.colors.text)
                }
                Row(Modifier.weight(1F).fillMaxHeight().clickable(onClick = onLogoutConfirmed(logoutDialogue)), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text("Log out", IAC.fonts.headline, color = IAC.colors.primary)
                }
            }
        },
        title = {
            Text("Are you sure you want to log out?", IAC.fonts.headline, color = IAC.colors.text)
        },
        backgroundColor = IAC.colors.background
    )
    // When an asset is chosen, the picker closes first, and then the upload starts.
    if (showImage.value) AssetPicker(
        false,
        { uri ->
            showImage.value = false
            Toast.makeText(ctx, "Uploading profile picture", Toast.LENGTH_SHORT).show()
            val up = Upload(uri = uri)
            // The upload is stored before upload() is called, so the avatar above switches to the
            // local image without waiting for the network.
            upload.value = up
            up.upload()
            // rememberCoroutineScope cancels this job if MyProfile leaves composition, so a finish
            // step that is still running can be dropped.
            scope.launch {
                uploadProfilePicture(ctx, up, upload)
            }
        },
        { showImage.value = false }
    )
    // Success and error only show toasts here, so closing the dialog is left to NameChangeDialog
    // and its onDismiss.
    if (editUsername.value) NameChangeDialog(
        onDismiss = { editUsername.value = false },
        onSuccess = {
            Toast.makeText(ctx, "Username updated", Toast.LENGTH_SHORT).show()
        },
        onError = {
            Toast.makeText(ctx, it, Toast.LENGTH_LONG).show()
        }
    )
}

@IPreviews
@Composable
fun MyProfilePreview() {
    // genCurrentUser runs before composing, so the preview reads User.current after that call has
    // run.
    genCurrentUser()
    RalneVikContext {
        MyProfile({}, {}, {})
    }
}
