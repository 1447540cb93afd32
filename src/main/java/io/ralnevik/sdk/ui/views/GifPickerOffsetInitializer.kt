package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the initial state for the GIF sheet's vertical offset. */
internal object GifPickerOffsetInitializer : () -> MutableState<Float> {
    /**
     * Each call returns a new state starting at zero, the sheet's resting position.
     */
    override fun invoke(): MutableState<Float> = mutableStateOf(0f)
}
