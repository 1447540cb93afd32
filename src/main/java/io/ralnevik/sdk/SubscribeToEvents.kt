/*
 * Opens the core and me GraphQL subscriptions and routes their data into the current
 * RalneVikStore, reporting error-only responses to Monitoring. The function suspends until both
 * collections finish, since coroutineScope waits for its children.
 */
package io.ralnevik.sdk

import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.onCoreEvent
import io.ralnevik.sdk.state.onMeEvent
import io.ralnevik.sdk.utils.Monitoring
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun subscribeToEvents(): Unit = coroutineScope {
    // Each subscription is collected in its own coroutine, so both are live at once.
    launch { API.client.subscription(CoreSubscription()).toFlow().collectLatest { response ->
        response.data?.let {
            println("Got subscription event $it")
            // The store update runs in the shared SDK scope, so when a newer event cancels this
            // collectLatest block, an update already launched is not cancelled. Errors are only
            // checked when data is null.
            RalneVik.shared.scope.launch {
                RalneVikStore.current.onCoreEvent(
                    it.core
                )
            }
        } ?: response.errors?.forEach {
            Monitoring.error(it.message)
        }
    } }
    launch { API.client.subscription(MeSubscription()).toFlow().collectLatest { response ->
        response.data?.let {
            RalneVik.shared.scope.launch {
                RalneVikStore.current.onMeEvent(
                    it.me
                )
            }
        } ?: response.errors?.forEach {
            Monitoring.error(it.message)
        }
    } }
}
