package io.ralnevik.sdk.utils

import android.util.Log

/** Where the SDK reports errors (the device log). */
object Monitoring {
    /**
     * A null message is logged as "error", so the entry is never empty.
     */
    fun error(message: String?) {
        Log.e("RalneVik", message ?: "error")
    }

    fun error(e: Throwable) {
        // Falls back to toString() when there is no message, and attaches the stack trace.
        Log.e("RalneVik", e.message ?: e.toString(), e)
    }
}
