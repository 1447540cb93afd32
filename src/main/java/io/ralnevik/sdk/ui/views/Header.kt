/*
 * Draws a one-row top bar made of an optional back button, an optional leading icon slot, a
 * one-line bold title, a flexible gap, then any action buttons and a trailing custom slot at the
 * far end. Each action button appears only when its callback is non-null, and HeaderButton wraps
 * each one in a 30dp circular clickable box holding an image tinted with the theme's indigo.
 * Colors and fonts are read from IAC, and the preview renders the title-only case inside
 * RalneVikContext.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews
import io.ralnevik.sdk.utils.annotated

/**
 * Fixed bar height; the row has no vertical padding, so this alone sets how tall the bar is, and
 * children are centered vertically within it.
 */
val HeaderHeight = 50.dp

@Composable
fun Header(
    title: String,
    icon: (@Composable () -> Unit)? = null,
    search: (() -> Unit)? = null,
    compose: (() -> Unit)? = null,
    back: (() -> Unit)? = null,
    menu: (() -> Unit)? = null,
    right: (@Composable () -> Unit)? = null,
    add: (() -> Unit)? = null
) {
    // Padding is asymmetric: 16dp before the first child and 8dp after the last, with none on top
    // or bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(IAC.colors.softBackground)
            .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .height(HeaderHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back is the only button drawn with a transparent fill, and it sits before the icon and
        // title rather than with the actions at the end.
        if (back != null) {
            HeaderButton(back, true) {
                Image(
                    painter = painterResource(id = io.ralnevik.sdk.R.drawable.iac_back),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IAC.colors.indigoDye),
                )
            }
        }
        icon?.invoke()
        Text(
            text = title.annotated(),
            color = IAC.colors.text,
            style = IAC.fonts.title.copy(fontWeight = FontWeight.Bold),
            maxLines = 1
        )
        // The weighted spacer takes all leftover width, which pushes the action buttons and the
        // right slot to the end edge; with no actions it simply fills the rest of the row.
        Spacer(Modifier.weight(1f))
        // On-screen order is fixed as search, add, menu, compose, whatever order the arguments are
        // passed in, and each is followed by a 4dp gap.
        if (search != null) {
            HeaderButton(search, false) {
                Image(
                    painter = painterResource(id = io.ralnevik.sdk.R.drawable.iac_search),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IAC.colors.indigoDye),
                )
            }
            Spacer(Modifier.size(4.dp))
        }
        if (add != null) {
            HeaderButton(add, false) {
                Image(
                    painter = painterResource(id = io.ralnevik.sdk.R.drawable.iac_add),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IAC.colors.indigoDye),
                )
            }
            Spacer(Modifier.size(4.dp))
        }
        if (menu != null) {
            HeaderButton(menu, false) {
                Image(
                    painter = painterResource(id = io.ralnevik.sdk.R.drawable.iac_menu),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IAC.colors.indigoDye),
                )
            }
            Spacer(Modifier.size(4.dp))
        }
        if (compose != null) {
            HeaderButton(compose, false) {
                Image(
                    painter = painterResource(id = io.ralnevik.sdk.R.drawable.iac_compose),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IAC.colors.indigoDye),
                )
            }
            Spacer(Modifier.size(4.dp))
        }

        // The custom trailing content comes after the last action's gap, so with search and right
        // both set the end reads search, 4dp, right.
        right?.invoke()
    }
}


/**
 * When transparent is false the circle is filled with softBackground, the same color the Header
 * row uses, so it blends into the bar; the icon is centered in the 30dp box.
 */
@Composable
fun HeaderButton(onClick: () -> Unit, transparent: Boolean = false, icon: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .padding(0.dp)
            .size(30.dp)
            .background(
                color = if (transparent) Color.Transparent else IAC.colors.softBackground,
                shape = CircleShape
            )
            .clickable(onClick = onClick)
            .border(
                width = 0.dp,
                color = Color.Transparent,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center // Center the icon horizontally and vertically

    ) {
        icon()
    }
}

/**
 * Only a title is passed, so no buttons render and the spacer fills the rest of the row.
 */
@IPreviews
@Composable
fun HeaderPreview() {
    RalneVikContext {
        Header("Hello")
    }
}
