package io.ralnevik.sdk.ui.theme

import androidx.compose.ui.geometry.Size

/**
 * The SDK's look: light and dark colors, fonts, and the size of video previews. [colors] is the set
 * in use; [with] picks it for the dark or light mode.
 */
class Theme(
    var light: Colors = Colors.light,
    var dark: Colors = Colors.dark,
    var fonts: Fonts = Fonts(),
    var videoPreviewSize: Size = Size(240f, 180f),
    val colors: Colors = light,
) {
    /**
     * Returns a new Theme sharing these settings; this.dark is needed because the parameter dark
     * shadows the property.
     */
    fun with(dark: Boolean) = Theme(light, this.dark, fonts, videoPreviewSize, if (dark) this.dark else light)

    /**
     * Takes the other theme's settings; the colors in use follow at the next [with].
     */
    fun fromOtherTheme(other: Theme) {
        light = other.light
        dark = other.dark
        fonts = other.fonts
        videoPreviewSize = other.videoPreviewSize
    }
}
