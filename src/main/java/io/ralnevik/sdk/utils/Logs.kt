package io.ralnevik.sdk.utils

import androidx.compose.runtime.Composable

/**
 * Kept as a no-op so call sites compile and cost nothing when inlined.
 */
@Composable
inline fun LogCompositions(tag: String, msg: String) {
    // Composition logging is disabled
}
