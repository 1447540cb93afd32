package io.ralnevik.sdk.ui.views

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.dp

/**
 * Moves the GIF sheet with the drag and cancels it once it passes 60% of the screen
 * height or the drag is fast enough.
 */
internal class GifPickerDragHandler(
    private val scope: PointerInputScope,
    private val configuration: Configuration,
    private val onCancel: () -> Unit,
    private val offset: MutableState<Float>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(inputChange: PointerInputChange, dragAmount: Float) {
        // Offset accumulates the vertical pointer movement, so upward drags reduce it and can make
        // it negative.
        offset.value += inputChange.positionChange().y
        // Either condition cancels, so a single fast step over 50 cancels even when the sheet has
        // barely moved.
        if (offset.value > with(scope) { configuration.screenHeightDp.dp.toPx() } * 0.6 || dragAmount > 50f) {
            onCancel()
        }
    }
}
