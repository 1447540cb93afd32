package io.ralnevik.sdk.ui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.R
import io.ralnevik.sdk.ui.IAC

/**
 * Draws one tappable list row: a tinted icon, a bold label and a trailing caret, with a divider
 * underneath. The destructive flag takes precedence over iconPrimary for colouring.
 */
@Composable
fun SimpleRow(@DrawableRes icon: Int, text: String, iconPrimary: Boolean = false, destructive: Boolean = false, onClick: () -> Unit) {
    Column {
        // Padding comes before clickable in the modifier chain, so the outer 16dp margin does not
        // respond to taps. The 75dp height and the 22dp gaps between children apply inside that
        // margin.
        Row(
            Modifier
                .padding(16.dp)
                .clickable(onClick = onClick)
                .height(75.dp)
            , verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            // The tint is chosen in order: destructive, then iconPrimary, then the plain text
            // colour. For example, destructive = true with iconPrimary = true still gives the
            // destructive colour.
            Image(
                painter = painterResource(id = icon),
                modifier = Modifier.size(40),
                contentDescription = "icon",
                colorFilter = ColorFilter.tint(
                    if (destructive) IAC.colors.destructive
                    else {
                        if (iconPrimary) IAC.colors.primary
                        else IAC.colors.text
                    }
                )
            )
            // The label follows only the destructive flag; iconPrimary never changes the text
            // colour.
            Text(text = text, style = IAC.fonts.title3.copy(fontWeight = FontWeight.Bold), color = if (destructive) IAC.colors.destructive else IAC.colors.text)
            // The weighted spacer takes up the leftover width, which pushes the caret to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The left caret is rotated 180 degrees so it points forward. It is tinted destructive
            // or caption, independently of iconPrimary.
            Image(
                painter = painterResource(id = R.drawable.caret_left),
                modifier = Modifier
                    .size(16.dp)
                    .rotate(180f),
                contentDescription = "more",
                colorFilter = ColorFilter.tint(if (destructive) IAC.colors.destructive else IAC.colors.caption)
            )
        }
        // The divider sits outside the padded Row, so it spans the Column's full width beneath the
        // row.
        Divider(color = IAC.colors.softBackground)
    }
}
