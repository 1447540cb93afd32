package io.ralnevik.sdk

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import io.ralnevik.sdk.state.User
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

/**
 * Test support: the stand-in backend (stubs/server), started afresh with its data.json for each
 * test, and the SDK pointed at it.
 */
object StandIn {
    private var server: Process? = null

    /** A free port at the first start, then the same one: the SDK's client keeps its address. */
    var port = 0
        private set

    /** (Re)starts the stand-in, so every test begins from the same data whatever ran before it. */
    fun start() {
        // The hook is added only on the first start. It reads server at JVM exit, so it stops
        // whichever process is current by then.
        if (server == null) Runtime.getRuntime().addShutdownHook(Thread { server?.destroy() })
        // The old process must have exited before the new one starts, so the fixed port is free
        // again.
        server?.run { destroy(); waitFor() }
        val p = ProcessBuilder("node", "server.js").directory(File("stubs/server")).redirectErrorStream(true)
            .apply { environment()["RALNEVIK_PORT"] = "$port"; environment()["RALNEVIK_DATA"] = "data.json" }
            .start()
        server = p
        // stderr is merged into this stream, so the first line read may be an error. The regex
        // then finds nothing and the !! throws.
        val out = p.inputStream.bufferedReader()
        val line = out.readLine()
        // The rest of the output is drained on a daemon thread, so a full pipe can never block the
        // server and the thread never keeps the JVM alive.
        thread(isDaemon = true) { out.forEachLine { } }
        port = Regex("""listening on http://127\.0\.0\.1:(\d+)""").find(line)!!.groupValues[1].toInt()
    }

    /** Points the SDK at the stand-in and sets it up with no session. */
    fun setup() {
        start()
        System.setProperty("ralnevik.env", "local")
        System.setProperty("ralnevik.host", "127.0.0.1:$port")
        System.setProperty("ralnevik.ssl", "false")
        RalneVik.setup(ApplicationProvider.getApplicationContext(), "test-key")
        // Clears any session a previous test left behind.
        runBlocking { API.onLogout() }
    }

    /** Logs in through API.login and waits until GetMe and both subscriptions are running. */
    fun login(userId: String, username: String): User {
        val user = runBlocking { API.login(userId, username, null, null, null) }!!
        val ws = API.client.subscriptionNetworkTransport as WebSocketNetworkTransport
        // Two is the number of subscriptions that login starts.
        until { ws.subscriptionCount.value == 2 }
        // A query on the same socket: the server answers it only after it has taken both subscriptions.
        runBlocking { ApolloClient.Builder().networkTransport(ws).build().query(GetMeQuery()).execute() }
        return user
    }

    /** Runs the main looper until cond holds (10 s at most). */
    fun until(cond: () -> Boolean) {
        // The main looper is idled on every poll, so main-thread work can complete. The 10 ms
        // sleep lets background threads advance. check throws IllegalStateException after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A second client: one GraphQL request with the given token; returns "data" (throws on errors). */
    fun gql(token: String, query: String, vararg vars: Pair<String, Any?>): JSONObject {
        // With no vars the variables object is {}.
        val body = JSONObject().put("query", query).put("variables", JSONObject(vars.toMap())).toString()
        val request = Request.Builder().url("http://127.0.0.1:$port/graphql").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        // Only the first error's message is thrown. Data is returned only when there are no
        // errors.
        json.optJSONArray("errors")?.let { throw Exception(it.getJSONObject(0).getString("message")) }
        return json.getJSONObject("data")
    }
}
