package io.ralnevik.sdk.ui.views

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/**
 * Resets the GIF sheet's vertical offset to zero when it has not been dragged past
 * 60% of the screen height.
 */
internal class GifPickerDragCancelReset(
    private val scope: PointerInputScope,
    private val configuration: Configuration,
    private val offset: MutableState<Float>,
) : () -> Unit {
    /**
     * The offset is in pixels, as IntOffset in the picker uses, so the threshold is converted with
     * this scope's density first.
     */
    override fun invoke() {
        // Offsets exactly at 60% of the screen height still snap back, since the drag handler
        // cancels only above it.
        if (offset.value <= with(scope) { configuration.screenHeightDp.dp.toPx() } * 0.6) {
            offset.value = 0f // below the dismiss threshold: snap back to the resting position
        }
    }
}
