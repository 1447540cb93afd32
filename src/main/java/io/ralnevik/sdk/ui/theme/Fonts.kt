/*
 * Defines the theme's text styles as size, weight and family. Fonts gives every role a default, so
 * a caller overrides only what changes, e.g. Fonts(body = Font(16.sp)).
 */
package io.ralnevik.sdk.ui.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One text style of the theme.
 */
data class Font(val size: TextUnit, val weight: FontWeight = FontWeight.Normal, val family: FontFamily = FontFamily.Default) {
    /**
     * The named argument resolves to the generated copy, so this doesn't call itself.
     */
    fun copy(fontWeight: FontWeight) = copy(weight = fontWeight)
}

data class Fonts(
    val title: Font = Font(24.sp, FontWeight.Bold),
    val title2: Font = Font(22.sp, FontWeight.Bold),
    val title3: Font = Font(20.sp, FontWeight.SemiBold),
    val headline: Font = Font(17.sp, FontWeight.SemiBold),
    val body: Font = Font(17.sp),
    val caption: Font = Font(13.sp),
    val mini: Font = Font(11.sp, FontWeight.Medium),
)
