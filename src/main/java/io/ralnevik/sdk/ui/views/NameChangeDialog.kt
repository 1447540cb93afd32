/*
 * Shows an alert dialog with one text field filled from the current user's username, and sends the
 * edited value to the server when Save is tapped.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.apollographql.apollo3.api.Optional
import io.ralnevik.sdk.API
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.UpdateProfileInput
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.utils.bg
import io.ralnevik.sdk.utils.op

/**
 * Edits the current user's username; Save stores it on the server, then closes the dialog and calls
 * [onSuccess], or keeps it open and passes the failure's message to [onError].
 */
@Composable
fun NameChangeDialog(onDismiss: () -> Unit, onSuccess: () -> Unit, onError: (String) -> Unit) {
    // Starts from an empty string when no user is logged in; remember keeps the edits across
    // recompositions.
    var name by remember { mutableStateOf(User.current?.username ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Change username", IAC.fonts.headline) },
        text = { TextInput(name, placeholder = "Username", onChange = { name = it }) },
        confirmButton = {
            TextButton(onClick = {
                op({
                    // The server call runs on the IO dispatcher inside op. The local user gets the
                    // new name only if the call returns without throwing. On a throw the steps
                    // below are skipped and the dialog stays open.
                    bg { API.updateProfile(UpdateProfileInput(username = Optional.present(name))) }
                    User.current?.username = name
                    onSuccess()
                    onDismiss()
                }) { onError(it.message ?: "Failed to update the username") }
            }) { Text("Save", IAC.fonts.headline, color = IAC.colors.primary) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", IAC.fonts.headline) } },
        backgroundColor = IAC.colors.background,
    )
}
