package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.ralnevik.sdk.R
import io.ralnevik.sdk.ui.IAC

/**
 * A round picture of [size] dp loaded from [url]; without one (or while it loads) a user's or, for a
 * [chat], a group's placeholder.
 */
@Composable
fun Avatar(url: String?, size: Double = 36.0, chat: Boolean = false) {
    // The placeholder also serves as error and fallback, so a failed load or a null url shows the
    // same icon.
    val placeholder = painterResource(if (chat) R.drawable.users_three_fill else R.drawable.user_fill)
    // clip comes before background, so the soft background behind transparent images stays round.
    AsyncImage(
        model = url,
        contentDescription = "avatar",
        modifier = Modifier.size(size.dp).clip(CircleShape).background(IAC.colors.softBackground),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}
