package io.ralnevik.sdk.utils

import io.ralnevik.sdk.RalneVik
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a job in the SDK's scope (main thread); if it throws, the error is reported and onError
 * runs (to undo what the job showed early).
 */
fun op(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
    RalneVik.shared.scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled job stops quietly, without being reported and without
            // onError running.
            throw e
        } catch (e: Throwable) {
            Monitoring.error(e)
            onError(e)
        }
    }

/**
 * Failures are still reported; nothing is undone.
 */
fun op(block: suspend CoroutineScope.() -> Unit): Job = op(block, {})

/** Runs the block off the main thread. */
suspend fun <T> bg(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Both a and b are evaluated before the choice is made, unlike a plain if.
 */
fun <T> ift(cond: Boolean, a: T, b: T): T = if (cond) a else b
