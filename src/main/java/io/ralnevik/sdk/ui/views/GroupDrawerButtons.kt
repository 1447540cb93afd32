/*
 * Renders a chat drawer's action row of icon-and-label buttons for editing, inviting and deleting
 * or leaving, plus a confirmation dialog for the last. Each button calls `dismiss` first, then
 * hands the chat to the caller's callback. The destructive action instead sets a local `dialog`
 * flag. That flag shows an `AlertDialog` whose wording and action depend on `chat.isAdmin()`:
 * admins get `chat.delete`, everyone else gets `chat.leave`.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.actions.delete
import io.ralnevik.sdk.actions.leave
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews
import io.ralnevik.sdk.utils.ift

/**
 * Every action goes through caller-supplied lambdas; this function only holds the
 * confirmation-dialog flag itself.
 */
@Composable
fun ChatDrawerButtons(chat: Chat, openEdit:((Chat)->Unit), openInvite: ((Chat) -> Unit), dismiss:(()-> Unit), back: (()->Unit) ){

    // Remembered so it survives recomposition; true means the confirmation dialog is shown. The
    // trash button sets it, and Cancel, an outside dismiss request or the delete/leave callbacks
    // clear it.
    val dialog = remember {mutableStateOf(false)}

    Box(modifier = Modifier.padding(bottom = 12.dp)) {
        // A fixed 60dp bar with a translucent rounded background, with buttons 3dp apart plus the
        // explicit spacers between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(60.dp)
                .background(
                    IAC.colors.softBackground.copy(alpha = 0.3f), shape =
                        RoundedCornerShape(16.dp)
                )
                .padding(vertical = 0.dp, horizontal = 8.dp)
        ) {
            // Only admins get the Edit button; its trailing spacer sits inside the same branch, so
            // non-admins get no leftover gap before Invite.
            if (chat.isAdmin()) {
                // The click closes the drawer through `dismiss` before passing this chat to
                // `openEdit`.
                Column(verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable { dismiss.invoke(); openEdit.invoke(chat) }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.gear_fill),
                        contentDescription = "settings",
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(IAC.colors.border)
                    )
                    Text("Edit",
                        style = IAC.theme.fonts.mini,
                        color = IAC.colors.border
                    )
                }
                Space()
            }
            
            // Unlike Edit, this button is not gated on admin status; it calls `dismiss`, then
            // `openInvite` with the chat.
            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.clickable { dismiss.invoke(); openInvite.invoke(chat) }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.archive_box_fill),
                    contentDescription = "invite",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(IAC.colors.border)
                )
                Text("Invite",
                    style = IAC.theme.fonts.mini,
                    color = IAC.colors.border
                )
            }
            Space()
            
            // Tapping does not delete or leave right away; it closes the drawer and raises the
            // dialog flag, so the action waits for confirmation.
            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.clickable { dismiss.invoke(); dialog.value = true }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.trash_fill),
                    contentDescription = ift(chat.isAdmin(), "delete", "leave"),
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(IAC.colors.border)
                )
                Text("Leave",
                    style = IAC.theme.fonts.mini,
                    color = IAC.colors.border
                )
            }
        }
    }
    
    // Reads the flag on every recomposition, so setting `dialog.value` is enough to show or hide
    // the dialog.
    if (dialog.value) {
        // Title, body and confirm label all switch on `chat.isAdmin()`, matching the action the
        // confirm button will take.
        AlertDialog(
            onDismissRequest = { dialog.value = false},
            title = {
                Text(ift( chat.isAdmin(), "Delete ${chat.name}", "Leave ${chat.name}") , style = IAC.fonts.title2)
            },
            text = {
                Text("Are you sure you want to ${ ift(chat.isAdmin(), "delete", "leave")} this channel?", style = IAC.fonts.body)
            },
            confirmButton = {
                Button(content = {Text(text = if(chat.isAdmin()) { "Delete" } else "Leave", color = IAC.colors.danger)}, onClick = {

                    if(chat.isAdmin()) chat.delete({
                        // The completion lambda given to `chat.delete` hides the dialog and then
                        // calls `dismiss`.
                        dialog.value = false ; dismiss()
                    }) else chat.leave({
                        // The leave branch hides the dialog and calls `back` rather than
                        // `dismiss`, so the two outcomes lead to different navigation.
                        dialog.value = false ; back()
                    })

                })
            },
            dismissButton = {
                Button(onClick = { dialog.value = false}, content = {Text(text = "Cancel")} )
            })
    }
}

/**
 * The preview wraps nothing in `RalneVikContext`, so it draws no buttons.
 */
@IPreviews
@Composable
fun ChatDrawerButtonsPreview(){
    RalneVikContext {

    }
}
