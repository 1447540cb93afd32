package io.ralnevik.sdk.ui.views

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/**
 * Resets the GIF sheet's vertical offset to zero when it has not been dragged past
 * 60% of the screen height.
 */
internal class GifPickerReset2(
    private val scope: PointerInputScope,
    private val configuration: Configuration,
    private val offsetDelegate: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        // Offsets exactly at 60% of the screen height still snap back, since the drag handler
        // cancels only above it.
        if (offsetDelegate.value <= with(scope) { configuration.screenHeightDp.dp.toPx() } * 0.6) {
            offsetDelegate.value = 0f // below the dismiss threshold: snap back to the resting position
        }
    }
}
