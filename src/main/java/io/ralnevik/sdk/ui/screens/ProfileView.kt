/*
 * Draws a scrollable profile screen for one User. It shows a header, a large avatar, the display
 * name and a presence pill, then a chat row and a block row. The host handles navigation through
 * the back and openChat callbacks, while the block row calls user.block() directly. The preview
 * feeds a generated user into the same composable inside RalneVikContext.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.actions.block
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.OnlineStatus
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.views.Avatar
import io.ralnevik.sdk.ui.views.GrowSpacer
import io.ralnevik.sdk.ui.views.Header
import io.ralnevik.sdk.ui.views.SimpleRow
import io.ralnevik.sdk.ui.views.Space
import io.ralnevik.sdk.ui.views.Text
import io.ralnevik.sdk.ui.views.radius
import io.ralnevik.sdk.utils.IPreviews
import io.ralnevik.sdk.utils.genImageMessage
import io.ralnevik.sdk.utils.genU
import io.ralnevik.sdk.utils.random
import io.ralnevik.sdk.utils.timeAgo

@Composable
fun ProfileView(user: User, back: () -> Unit, openChat: (User) -> Unit) {
    // Kept with rememberScrollState so the scroll position survives recomposition, for example
    // after the block state flips.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
    ) {
        // The header gets the username and a small avatar slot, and back goes to Header unchanged;
        // the display name and the 130-size avatar appear below it.
        Header(user.username, { Avatar(user.avatar) }, back = back)
        Space(16f)
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Avatar(user.avatar, 130.0)
            Space()
            Text(user.displayNameFb, style = IAC.fonts.headline, color = IAC.colors.text)
            Box(Modifier
                .padding(horizontal = 12.dp, vertical = 5.dp)
                .radius(30.dp)
                .background(IAC.colors.softBackground),
                contentAlignment = Alignment.Center
            ) {
                // Online users see "Online" in the primary colour; anyone else sees
                // lastSeen.timeAgo() in caption colour, or an empty pill when lastSeen is null.
                Text(
                    if (user.status == OnlineStatus.Online) "Online" else
                        (user.lastSeen?.timeAgo() ?: ""),
                    style = IAC.fonts.body, color = if (user.status == OnlineStatus.Online)
                        IAC.colors.primary else IAC.colors.caption
                )
            }

            // The current user's own profile has no chat row, and the same check below also hides
            // the block row, so viewing yourself ends at the divider.
            if (!user.isCurrent()) {
                Divider(color = IAC.colors.softBackground)
                SimpleRow(
                    R.drawable.paper_plane_tilt_fill,
                    text = "Send a Chat",
                    iconPrimary = true,
                    onClick =  { openChat(user) }
                )
            }
            Space(24f)
            Divider(color = IAC.colors.caption)

            // Block and unblock use one row. The icon, label, tint and destructive styling flip on
            // user.blocked, and tapping calls user.block() in either state.
            if (!user.isCurrent()) {
                SimpleRow(
                    icon = if (user.blocked) R.drawable.lock_simple_open_fill else R.drawable.lock_fill,
                    text =  if (user.blocked) "Unblock ${user.username}" else "Block ${user.username}",
                    iconPrimary =  user.blocked,
                    destructive =  !user.blocked,
                    onClick = { user.block() },
                )
            }

            GrowSpacer()
        }
    }
}

@Composable
@IPreviews
fun ProfileViewPreview() {
    val user = genU()
    // The result of random(10) is not stored, so this line matters only through what
    // genImageMessage does with the user.
    random(10) { genImageMessage(user) }

    RalneVikContext {
        // The trailing lambda is openChat, so in the preview both the back and chat actions do
        // nothing.
        ProfileView(user, back = {}) {}
    }
}
