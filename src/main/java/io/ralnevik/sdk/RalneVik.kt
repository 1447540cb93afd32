/*
 * Holds the SDK's single live instance and runs its session lifecycle. setup builds an instance,
 * stores it in shared, loads or creates the persistent device id, reads the saved token into API,
 * and calls start when a token exists. start launches one job on the shared scope that loads the
 * user and invites and then subscribes to events, and stop cancels that job. logout runs on the
 * same scope and ends in performLogout whether or not the server call worked.
 */
package io.ralnevik.sdk

import android.content.Context
import android.content.SharedPreferences
import io.ralnevik.sdk.utils.Monitoring
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The SDK's start: a host app calls RalneVik.setup(context, apiKey) once, then API.login(...) when
 * it has no saved session.
 */
class RalneVik private constructor(context: Context, val apiKey: String) {
    /**
     * The application context is kept, so the instance stored in the static shared field holds no
     * Activity.
     */
    val context: Context = context.applicationContext
    val packageName: String = context.packageName
    /**
     * A private preferences file that holds the device_id and token keys read in setup.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences("io.ralnevik.sdk", Context.MODE_PRIVATE)
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the handler sends uncaught
     * errors to Monitoring, and work starts on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> Monitoring.error(e) })
    /**
     * At most one event job exists, because start cancels the previous one before it launches a
     * new one.
     */
    private var events: Job? = null

    /** Loads the current user and memberships, then keeps both event subscriptions running. */
    internal fun start() {
        events?.cancel()
        events = scope.launch {
            // If API.me fails, API.invites is skipped, but the job still goes on to subscribe.
            try {
                API.me()
                API.invites()
            } catch (e: Exception) {
                Monitoring.error(e)
            }
            subscribeToEvents()
        }
    }

    internal fun stop() {
        events?.cancel()
        events = null
    }

    companion object {
        lateinit var shared: RalneVik
            private set

        fun setup(context: Context, apiKey: String): RalneVik {
            // Calling setup a second time stops the old instance's event job before shared is
            // replaced.
            if (this::shared.isInitialized) shared.stop()
            val r = RalneVik(context, apiKey)
            shared = r
            // The device id is made once from a random UUID and saved, so later runs reuse the
            // same value.
            API.deviceId = r.prefs.getString("device_id", null)
                ?: UUID.randomUUID().toString().also { r.prefs.edit().putString("device_id", it).apply() }
            API.authToken = r.prefs.getString("token", null)
            // With no saved token nothing starts until the host logs in.
            if (API.authToken != null) r.start()
            return r
        }

        /** Tells the server, then clears the session and the store. */
        fun logout() {
            // Needs setup to have run first; otherwise reading the lateinit shared throws.
            shared.scope.launch {
                try {
                    API.client.mutation(LogoutMutation()).execute()
                } catch (e: Exception) {
                    Monitoring.error(e)
                }
                // Runs after the server call whether it succeeded or failed, so local state is
                // cleared even when offline.
                performLogout()
            }
        }
    }
}
