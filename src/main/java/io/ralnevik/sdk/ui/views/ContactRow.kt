package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC

/**
 * One user in a list: avatar and name, then [right] (e.g. a checkbox) at the end.
 */
@Composable
fun ContactRow(user: User, modifier: Modifier = Modifier, right: @Composable () -> Unit = {}) {
    // There is no end padding; right() supplies its own spacing.
    Row(modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Avatar(user.avatar, 40.0)
        Space(12f)
        // weight(1f) takes the free width, which keeps right() at the end, and long names are cut
        // to one line.
        Text(user.displayNameFb, IAC.fonts.headline, Modifier.weight(1f), maxLines = 1)
        right()
    }
}
