/*
 * Draws a clickable list row with a fixed-size icon and a headline label, optionally followed by a
 * divider, and previews it with a sample row. The icon and the label share one text color from
 * IAC, and the divider uses the caption color.
 */
package io.ralnevik.sdk.ui.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionItem(text: String, @DrawableRes icon: Int, divider: Boolean = false, action: () -> Unit) {
    Column {
        // Clickable is attached to the whole ListItem, so a tap anywhere on the row runs action.
        ListItem(modifier = Modifier.clickable { action() }, icon = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = text,
                modifier = Modifier.size(25.dp),
                tint = IAC.colors.text,
            )
        }, text = {
            Text(
                text = text,
                style = IAC.fonts.headline,
                color = IAC.colors.text,
            )
        })
        // Off by default, so rows stack without lines unless the caller asks for one.
        if (divider) {
            Divider(color = IAC.colors.caption)
        }
    }
}

@IPreviews
@Composable
fun ActionItemPreview() {
    RalneVikContext {
        ActionItem(text = "Item", icon = R.drawable.ic_add, divider = true) {

        }
    }
}
