package io.ralnevik.sdk.ui.views

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/**
 * Resets the GIF sheet's vertical offset to zero when it has not been dragged past
 * 60% of the screen height.
 */
internal class GifPickerDragEndReset(
    private val scope: PointerInputScope,
    private val configuration: Configuration,
    private val offset: MutableState<Float>,
) : () -> Unit {
    /**
     * Above the threshold the offset is left as it is; only an offset at or below it is reset.
     */
    override fun invoke() {
        // The threshold is recomputed on every call from the current screen height, so 60% of a
        // 800dp screen is 480dp in pixels.
        if (offset.value <= with(scope) { configuration.screenHeightDp.dp.toPx() } * 0.6) {
            offset.value = 0f // below the dismiss threshold: snap back to the resting position
        }
    }
}
