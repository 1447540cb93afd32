/*
 * Exposes the current theme and its colors and fonts to composables.
 */
package io.ralnevik.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import io.ralnevik.sdk.ui.theme.Colors
import io.ralnevik.sdk.ui.theme.Fonts
import io.ralnevik.sdk.ui.theme.Theme

object IAC {
    /**
     * This reads IACTheme.current at the call site, so it can only be used inside composition.
     */
    val theme: Theme
        @Composable
        @ReadOnlyComposable
        get() = IACTheme.current
    /**
     * The colors and fonts come from that same theme, so a nested theme override changes both of
     * them together.
     */
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = theme.colors

    val fonts: Fonts
        @Composable
        @ReadOnlyComposable
        get() = theme.fonts
}
