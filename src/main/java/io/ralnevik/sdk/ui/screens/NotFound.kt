/*
 * Shows a full-screen not-found page. A header carries the given title and back action, and a
 * padded fixed message sits below it in IAC's title2 font and text colour.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.views.Header
import io.ralnevik.sdk.ui.views.Text
import io.ralnevik.sdk.utils.IPreviews

@Composable
fun NotFound(
    what: String? = "Page", back: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's toString() on a null `what` gives the text "null", not an empty title.
        Header(what.toString(), back = back)
        // The 32dp padding applies only to the message, not to the header above it.
        Column(
            modifier = Modifier
                .padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "The page you were looking for could not be found",
                IAC.fonts.title2,
                color = IAC.colors.text
            )
        }
    }
}

@IPreviews
@Composable
fun NotFoundPreview() {
    // Wrapped in RalneVikContext so IAC fonts and colors resolve in the preview.
    RalneVikContext {
        // `back` is an empty lambda, so tapping back in the preview does nothing.
        NotFound(what = "Page", back = {})
    }
}
