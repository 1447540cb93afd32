/*
 * Tests session handling against the local server. Login sets the token and the current user, and
 * outgoing OkHttp requests carry the auth, key, device and referer headers. A refused login, a
 * logout and a server-side login requirement each leave no token. Push and notification settings
 * must reach the backend, and Servers picks its addresses from the ralnevik.env system property.
 */
package io.ralnevik.sdk

import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.CreateDeviceInput
import io.ralnevik.sdk.type.DeviceType
import io.ralnevik.sdk.type.NotificationSetting
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Before
    fun setUp() = StandIn.setup()

    @Test
    fun loginSetsTokenAndCurrentUserAndRequestsCarryHeaders() {
        val user = StandIn.login("ext-alice", "alice")
        assertNotNull(API.authToken)
        assertEquals("u-alice", User.current?.id)
        assertEquals(user, User.current)
        // Waits for the memberships to load asynchronously after login before checking the
        // headers.
        StandIn.until { RalneVikStore.current.memberships.any { it.chat_id == "c-general" } }

        val mock = MockWebServer()
        mock.enqueue(MockResponse())
        // A throwaway MockWebServer receives one request through the SDK's own OkHttp client, so
        // its recorded headers show what that client adds.
        API.okHttp.newCall(Request.Builder().url(mock.url("/")).build()).execute().close()
        val headers = mock.takeRequest().headers
        mock.shutdown()
        assertEquals("Bearer ${API.authToken}", headers["Authorization"])
        assertEquals("test-key", headers["X-API-Key"])
        assertEquals(API.deviceId, headers["X-Device-ID"])
        assertEquals(RalneVik.shared.packageName, headers["Referer"])
    }

    @Test
    fun refusedLoginLeavesNoToken() {
        // The server is expected to refuse this register call, and the failure must leave no token
        // and no current user.
        val refused = runCatching { runBlocking { API.register("alice@example.com", "pw", "alice2", null) } }
        assertTrue(refused.isFailure)
        assertNull(API.authToken)
        assertNull(User.current)
    }

    @Test
    fun logoutClearsTokenAndStore() {
        StandIn.login("ext-alice", "alice")
        StandIn.until { RalneVikStore.current.memberships.isNotEmpty() }
        RalneVik.logout()
        StandIn.until { API.authToken == null }
        assertNull(User.current)
        assertNull(RalneVik.shared.prefs.getString("token", null))
        assertTrue(RalneVikStore.current.memberships.isEmpty())
        assertTrue(RalneVikStore.current.cache.chats.isEmpty())
    }

    @Test
    fun loginRequiredFromServerLogsOut() {
        StandIn.login("ext-alice", "alice")
        // Replacing the token with an unknown value makes the next call fail; that failure is
        // expected to clear the token and the current user, as a logout does.
        API.authToken = "expired"
        assertTrue(runCatching { runBlocking { API.me() } }.isFailure)
        assertNull(API.authToken)
        assertNull(User.current)
    }

    @Test
    fun pushNotificationSettingAndDeviceAreTakenByTheBackend() {
        StandIn.login("ext-alice", "alice")
        assertTrue(runBlocking { API.client.mutation(RegisterPushMutation("push-1", DeviceType.Android)).execute() }.dataAssertNoErrors.registerPush)
        runBlocking { API.client.mutation(SetNotificationSettingMutation("c-general", NotificationSetting.Mentions)).execute() }.dataAssertNoErrors
        val chat = runBlocking { API.client.query(GetChatQuery("c-general")).execute() }.dataAssertNoErrors.chat!!
        assertEquals(NotificationSetting.Mentions, chat.fChat.notification_setting)

        val device = CreateDeviceInput(device_type = DeviceType.IOS, ik = "ik-1", opk = listOf("opk-1"), pks = "pks-1", spk = "spk-1")
        // The nftLogin call passes a device input, and GetMe is then expected to list exactly that
        // device's ik.
        val user = runBlocking { API.nftLogin("0xabc", "7", "signed", "dave", null, device) }!!
        val me = runBlocking { API.client.query(GetMeQuery()).execute() }.dataAssertNoErrors.me
        assertEquals(user.id, me.fUser.id)
        assertEquals(listOf("ik-1"), me.devices.map { it.fDevice.ik })
    }

    @Test
    fun serversByEnvironment() {
        try {
            System.setProperty("ralnevik.env", "dev")
            assertEquals("https://dev.service.example", Servers.get().http)
            System.setProperty("ralnevik.env", "staging")
            assertEquals("wss://service.example", Servers.get().ws)
        } finally {
            System.setProperty("ralnevik.env", "local")
        }
        assertEquals("http://127.0.0.1:${StandIn.port}", Servers.get().http)
    }
}
