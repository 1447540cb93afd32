/*
 * Holds the theme's named colors, one value per role. Theme keeps one light and one dark set and
 * picks between them, so a new role must be filled in both companion sets. In the two sets text
 * and background swap black and white, while textOnPrimary stays white in both.
 */
package io.ralnevik.sdk.ui.theme

import androidx.compose.ui.graphics.Color

data class Colors(
    val background: Color,
    val border: Color,
    val bubbleText: Color,
    val caption: Color,
    val danger: Color,
    val destructive: Color,
    val indigoDye: Color,
    val primary: Color,
    val primaryText: Color,
    val softBackground: Color,
    val text: Color,
    val textOnPrimary: Color,
) {
    companion object {
        /**
         * In the light set primaryText is the same value as primary.
         */
        val light = Colors(
            background = Color.White,
            border = Color(0xFF3A3A3C),
            bubbleText = Color.Black,
            caption = Color(0xFF8E8E93),
            danger = Color(0xFFD32F2F),
            destructive = Color(0xFFFF3B30),
            indigoDye = Color(0xFF134074),
            primary = Color(0xFF2F6FED),
            primaryText = Color(0xFF2F6FED),
            softBackground = Color(0xFFF2F2F7),
            text = Color.Black,
            textOnPrimary = Color.White,
        )
        /**
         * In the dark set primaryText gets a value of its own, distinct from primary.
         */
        val dark = Colors(
            background = Color.Black,
            border = Color(0xFFD1D1D6),
            bubbleText = Color.White,
            caption = Color(0xFF98989F),
            danger = Color(0xFFEF5350),
            destructive = Color(0xFFFF453A),
            indigoDye = Color(0xFF8DA9E0),
            primary = Color(0xFF5B8DEF),
            primaryText = Color(0xFF8DB3FF),
            softBackground = Color(0xFF1C1C1E),
            text = Color.White,
            textOnPrimary = Color.White,
        )
    }
}
