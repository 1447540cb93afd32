/*
 * Integration tests that drive the SDK's chat actions against the local server started by StandIn.
 * Each result is then read back with a separate raw GraphQL request, so the SDK's local state is
 * compared with what the server stored. Every test starts from a fresh server and a logged-in
 * session made in setUp. The actions run asynchronously, so each step polls with StandIn.until
 * until a callback flag or a state field settles before asserting.
 */
package io.ralnevik.sdk

import android.net.Uri
import io.ralnevik.sdk.actions.block
import io.ralnevik.sdk.actions.delete
import io.ralnevik.sdk.actions.invite
import io.ralnevik.sdk.actions.join
import io.ralnevik.sdk.actions.leave
import io.ralnevik.sdk.actions.retry
import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.actions.update
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.Upload
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun setUp() {
        // setup restarts the server with its data file, so chats created by one test do not carry
        // into the next.
        StandIn.setup()
        StandIn.login("ext-alice", "alice")
    }

    /** The chat as the server has it, read with another of alice's tokens. */
    private fun onServer(id: String): JSONObject = StandIn.gql(
        "alice-token", "query(\$id: ID!) { chat(id: \$id) { name description image members { user { id } } } }", "id" to id
    ).getJSONObject("chat")

    /**
     * Reads the member user ids from the server's view of the chat; a members array with two
     * entries yields two ids.
     */
    private fun memberIds(id: String) = onServer(id).getJSONArray("members").let { a -> List(a.length()) { a.getJSONObject(it).getJSONObject("user").getString("id") } }

    private fun bobsGroup(name: String): Chat {
        // The second account's token creates the group over raw GraphQL, so the logged-in user is
        // not a member. The group is then found through API.groups (count 100, offset 0) to get an
        // SDK Chat object.
        val id = StandIn.gql("bob-token", "mutation { createGroup(input: {name: \"$name\"}) { id } }").getJSONObject("createGroup").getString("id")
        return runBlocking { API.groups(100, 0) }.first { it.id == id }
    }

    @Test
    fun createInviteUpdateDelete() {
        val chat = runBlocking { API.createChat("Trip", false, "plans", "http://img/1") }!!
        assertEquals("Trip", onServer(chat.id).getString("name"))
        assertTrue(chat.isAdmin())

        val bob = runBlocking { API.users(100, 0) }.first { it.id == "u-bob" }
        chat.invite(listOf(bob))
        StandIn.until { !chat.inviting }
        val invites = StandIn.gql("bob-token", "{ invites { chat { id } } }").getJSONArray("invites")
        assertTrue(List(invites.length()) { invites.getJSONObject(it).getJSONObject("chat").getString("id") }.contains(chat.id))

        var updated = false
        // Only the name is passed; the assertions below check that description and image keep
        // their created values.
        chat.update(name = "Trip 2") { updated = true }
        StandIn.until { updated }
        onServer(chat.id).let {
            assertEquals("Trip 2", it.getString("name"))
            assertEquals("plans", it.getString("description"))
            assertEquals("http://img/1", it.getString("image"))
        }

        var deleted = false
        chat.delete { deleted = true }
        StandIn.until { deleted }
        assertNull(Chat.get(chat.id))
        // Once the chat is deleted, the server query is expected to fail, which runCatching
        // reports as isFailure.
        assertTrue(runCatching { onServer(chat.id) }.isFailure)
    }

    @Test
    fun joinAndLeave() {
        val chat = bobsGroup("Open")
        chat.join()
        StandIn.until { !chat.joining }
        assertTrue(chat.isMember)
        assertTrue(memberIds(chat.id).contains("u-alice"))

        var left = false
        chat.leave { left = true }
        // The join's Member event may still arrive after the leave; the delete event follows it.
        StandIn.until { left && !chat.isMember }
        assertFalse(memberIds(chat.id).contains("u-alice"))
    }

    @Test
    fun blockAndUnblock() {
        val bob = runBlocking { API.users(100, 0) }.first { it.id == "u-bob" }
        fun blocks() = StandIn.gql("alice-token", "{ me { blocks } }").getJSONObject("me").getJSONArray("blocks").toString()
        bob.block()
        StandIn.until { !bob.blocking }
        assertTrue(bob.blocked)
        assertTrue(blocks().contains("u-bob"))
        assertTrue(RalneVikStore.current.settings.blocks.contains("u-bob"))
        // A second block call is expected to undo the first, as the assertions after it check on
        // both the user and the server.
        bob.block()
        StandIn.until { !bob.blocking }
        assertFalse(bob.blocked)
        assertFalse(blocks().contains("u-bob"))
    }

    private fun serverTexts(id: String) = StandIn.gql("bob-token", "query(\$c: ID!) { messages(chat: \$c, count: 20) { text } }", "c" to id)
        .getJSONArray("messages").toString()

    @Test
    fun sendMessage() {
        val chat = Chat.get("c-general")!!
        chat.send(text = "hello from the test")
        // send queues the message in sending before any network round trip, so the size is 1 at
        // once; the queue empties when the server confirms.
        assertEquals(1, chat.sending.size)
        StandIn.until { chat.sending.isEmpty() }
        assertEquals("hello from the test", chat.items.first().text)
        assertTrue(serverTexts(chat.id).contains("hello from the test"))
    }

    @Test
    fun failedSendIsMarkedAndRetrySendsIt() {
        val chat = bobsGroup("Later")
        chat.send(text = "sent before joining")
        // Sending before joining is expected to fail, which marks the queued item failed and keeps
        // it; after the join, retry sends that same item.
        StandIn.until { chat.sending.first().failed }
        runBlocking { API.joinChat(chat.id) }
        retry(chat.sending.first())
        StandIn.until { chat.sending.isEmpty() }
        assertTrue(chat.items.any { it.text == "sent before joining" })
        assertTrue(serverTexts(chat.id).contains("sent before joining"))
    }

    @Test
    fun sendWithUpload() {
        val file = File.createTempFile("photo", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val chat = Chat.get("c-general")!!
        chat.send(upload = Upload(Uri.fromFile(file)))
        StandIn.until { chat.sending.isEmpty() }
        // The uploaded file's url is fetched directly, and its bytes are compared with the three
        // bytes written.
        val url = chat.items.first().attachments.first().url
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertTrue(bytes.contentEquals(byteArrayOf(1, 2, 3)))
    }
}
