/*
 * Shows a screen for picking contacts from a paged list and inviting them to a chat. The rows and
 * the invite button share one remembered selection list, which rows toggle and the button reads.
 * Inviting only proceeds when something is selected and the chat is not already inviting; it then
 * calls back(), and opens the chat only if its id was recorded in CreateChatState.newChats.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.R
import io.ralnevik.sdk.actions.invite
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.views.ContactRow
import io.ralnevik.sdk.ui.views.Header
import io.ralnevik.sdk.ui.views.PagerList
import io.ralnevik.sdk.ui.views.circle
import io.ralnevik.sdk.ui.views.Text
import io.ralnevik.sdk.utils.IPreviews

@Composable
fun InviteView(
    chat: Chat,
    back: () -> Unit,
    openChat: (Chat) -> Unit,
) {
    // remember keeps the selection across recompositions, and the snapshot list makes each add or
    // remove recompose the rows and the button colour; the selection is lost once this view leaves
    // composition.
    val selected = remember { mutableStateListOf<User>() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(title = "Invite to ${chat.name}", back = back)

        // weight(1f) gives the list all leftover height, so the button row stays below it.
        PagerList(
            source = RalneVikStore.current.contacts,
            usePluginManager = true,
            modifier = Modifier.weight(1f)
        ) {
            // Computed per row during composition; reading the state list makes the row recompose
            // after a toggle, so the click lambda always sees the current membership.
            val isSelected = selected.contains(it)
            ContactRow(
                user = it, modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        // toggle the contact in the selection
                        if (isSelected) selected.remove(it) else selected.add(it)
                    }
            ) {
                // A null onCheckedChange leaves the checkbox display-only, so taps reach the row's
                // clickable and only one toggle path exists.
                Checkbox(checked = isSelected, onCheckedChange = null)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .fillMaxWidth()
        ) {
            // Leaves the screen without inviting, unlike the button beside it.
            Box(
                modifier = Modifier
                    .circle(50.dp, IAC.colors.caption)
                    .clickable { back() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.caret_left),
                    contentDescription = "back",
                    modifier = Modifier.size(22.dp),
                    tint = IAC.colors.background
                )
            }

            // The button stays clickable when the selection is empty; only the colour changes, and
            // the guard inside onClick blocks the invite.
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .weight(1f)
                    .background(
                        if (selected.isNotEmpty()) IAC.colors.primary else IAC.colors.caption,
                        RoundedCornerShape(25.dp)
                    )
                    .clickable(onClick = {
                        if (selected.isNotEmpty() && !chat.inviting) {
                            // The shared selection list itself is passed to invite.
                            chat.invite(selected)
                            back()

                            // open the chat if it was newly created
                            if (CreateChatState.newChats.contains(chat.id)) {
                                // Removing the id first means a later invite to the same chat
                                // takes the back() path only, without opening the chat again.
                                CreateChatState.newChats.remove(chat.id)
                                openChat(chat)
                            }
                        }
                    }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Invite Friends",
                    style = IAC.fonts.headline,
                    color = IAC.colors.background
                )
            }
        }
    }
}

@IPreviews
@Composable
fun InvitePreview() {
    RalneVikContext {
        // A chat with only an id is enough to render the header; the trailing lambda is an
        // openChat that does nothing.
        InviteView(chat = Chat(id = "dsj;dsrntgnsr.gtn"), back = {}) {

        }
    }
}
