/*
 * Wraps composable content in a theme adjusted for light or dark mode, published through IACTheme,
 * and swaps Coil's global image loader for one with an animated-image decoder while this wrapper
 * stays in composition.
 */
package io.ralnevik.sdk.ui

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import io.ralnevik.sdk.ui.theme.Theme

/**
 * Readers outside any provider get a default Theme(); being static, a new provided value
 * recomposes the whole subtree below.
 */
val IACTheme = staticCompositionLocalOf { Theme() }

@Composable
fun RalneVikContext(
    theme: Theme = IACTheme.current,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // remember has no keys, so later changes to theme or darkTheme do not rebuild iacTheme.
    val iacTheme = remember { theme.with(darkTheme) }
    iacTheme.fromOtherTheme(theme)

    val ctx = LocalContext.current
    // Install a GIF-capable image loader while this context is active, restoring the previous one afterwards
    DisposableEffect(true) {
        val original = Coil.imageLoader(ctx)
        val builder = ComponentRegistry.Builder()
        // API 28 and above get ImageDecoderDecoder; older devices fall back to GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.add(ImageDecoderDecoder.Factory())
        } else {
            builder.add(GifDecoder.Factory())
        }
        Coil.setImageLoader(
            ImageLoader.Builder(ctx)
                .components(builder.build())
                .build()
        )
        onDispose {
            Coil.setImageLoader(original)
        }
    }

    // with(darkTheme) runs again on each recomposition, so the provided theme follows the current
    // darkTheme.
    CompositionLocalProvider(IACTheme provides iacTheme.with(darkTheme)) {
        content()
    }
}
