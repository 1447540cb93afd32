/*
 * Runs end-to-end flows on the screens. Each test logs in through StandIn, drives the UI or a
 * state object, and waits with until for the store to settle. It then confirms the result by
 * querying StandIn's GraphQL with a user token. The waits matter because the screens act
 * asynchronously, so a check made right after a click could see the state from before the server
 * replied.
 */
package io.ralnevik.sdk.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import io.ralnevik.sdk.API
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.screens.ChatChat
import io.ralnevik.sdk.ui.screens.CreateChatState
import io.ralnevik.sdk.ui.screens.InviteView
import io.ralnevik.sdk.ui.screens.MyProfile
import io.ralnevik.sdk.ui.screens.ProfileView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each screen as a host app shows it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Before fun start() = StandIn.setup()

    private fun show(content: @Composable () -> Unit) = rule.setContent { RalneVikContext(content = content) }
    private fun chatRoom(chat: Chat) = show { ChatChat(chat, openProfile = {}, openInvite = {}, openReply = {}, openEdit = {}, back = {}) }
    private fun until(cond: () -> Boolean) { StandIn.until(cond); rule.waitForIdle() }
    /**
     * True when at least one node has the text, so unlike onNodeWithText it does not fail on zero
     * or several matches.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test fun sendsAMessage() {
        StandIn.login("ext-alice", "alice")
        val general = Chat.get("c-general")!!
        chatRoom(general)
        rule.onNode(hasSetTextAction()).performTextInput("Hello from the chat room")
        rule.onNodeWithContentDescription("Send").performClick()
        // Waits both for the text to appear among the items and for the sending queue to empty, so
        // the server has accepted the message before it is queried.
        until { general.items.any { it.text == "Hello from the chat room" } && general.sending.isEmpty() }
        rule.onNodeWithText("Hello from the chat room").assertExists()
        // Read back through bob-token, so the check sees the stored message with u-alice as its
        // author.
        val last = StandIn.gql("bob-token", "{ messages(chat: \"c-general\", count: 1) { text user { id } } }")
            .getJSONArray("messages").getJSONObject(0)
        assertEquals("Hello from the chat room", last.getString("text"))
        assertEquals("u-alice", last.getJSONObject("user").getString("id"))
    }

    @Test fun reactsToAMessage() {
        StandIn.login("ext-bob", "bob")
        chatRoom(Chat.get("c-general")!!)
        until { shown("Welcome to General!") }
        // A long press opens the reaction bar. The expected emoji is the first of the store's
        // last-used reactions, so the test does not depend on a fixed list.
        rule.onNodeWithText("Welcome to General!").performTouchInput { longClick() }
        val emoji = RalneVikStore.current.settings.lastUsedReactions.first()
        rule.waitForIdle()
        rule.onNodeWithText(emoji).performClick()
        // The message then shows the emoji with a count of 1.
        until { shown("$emoji 1") }
        val reactions = StandIn.gql("carol-token", "{ message(id: \"m-1\") { reactions } }").getJSONObject("message").getString("reactions")
        // Spaces are removed so the JSON compares regardless of formatting, and u-bob must be the
        // only reactor.
        assertEquals("{\"$emoji\":[\"u-bob\"]}", reactions.replace(" ", ""))
    }

    @Test fun createsAChatAndInvitesTwoContacts() {
        StandIn.login("ext-alice", "alice")
        var created: Chat? = null
        // CreateChatState is used without any UI, and openInvite hands back the created chat.
        CreateChatState().apply { name = "Weekend" }.exec(openInvite = { created = it }, back = {})
        until { created != null }
        var opened: Chat? = null
        show { InviteView(created!!, back = {}, openChat = { opened = it }) }
        // Waits until both contacts are listed, since they load after InviteView appears.
        until { shown("Bob") && shown("Carol") }
        rule.onNodeWithText("Bob").performClick()
        rule.onNodeWithText("Carol").performClick()
        rule.onNodeWithText("Invite Friends").performClick()
        // openChat receives the same chat right after the tap, before the wait for inviting to
        // clear.
        assertEquals(created, opened)
        until { !created!!.inviting }
        for (token in listOf("bob-token", "carol-token")) {
            val invites = StandIn.gql(token, "{ invites { chat { id } } }").getJSONArray("invites")
            // Earlier invites may exist for each token, so only the last one is read, and it must
            // point at the new chat.
            assertEquals(created!!.id, invites.getJSONObject(invites.length() - 1).getJSONObject("chat").getString("id"))
        }
    }

    @Test fun blocksAndUnblocksAUser() {
        StandIn.login("ext-alice", "alice")
        show { ProfileView(User.get("u-bob")!!, back = {}, openChat = {}) }
        // Blocks as the server stores them for alice-token, serialized so the whole list is
        // compared.
        val blocks = { StandIn.gql("alice-token", "{ me { blocks } }").getJSONObject("me").getJSONArray("blocks").toString() }
        rule.onNodeWithText("Block bob").performScrollTo().performClick()
        // Waits for the block request to end before reading the server.
        until { !User.get("u-bob")!!.blocking }
        assertEquals("[\"u-bob\"]", blocks())
        rule.onNodeWithText("Unblock bob").performScrollTo().performClick()
        until { !User.get("u-bob")!!.blocking }
        assertEquals("[]", blocks())
    }

    @Test fun renamesTheUser() {
        StandIn.login("ext-carol", "carol")
        show { MyProfile({}, {}, {}) }
        // Tapping the shown username opens the edit field. It is cleared first because
        // performTextInput adds to the text already there.
        rule.onNodeWithText("carol").performClick()
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("caroline")
        rule.onNodeWithText("Save").performClick()
        // Save disappearing marks the end of editing.
        until { !shown("Save") }
        rule.onNodeWithText("caroline").assertExists()
        assertEquals("caroline", StandIn.gql("carol-token", "{ me { username } }").getJSONObject("me").getString("username"))
    }

    @Test fun logsOutAfterConfirming() {
        StandIn.login("ext-alice", "alice")
        show { MyProfile({}, {}, {}) }
        rule.onNodeWithText("Logout").performScrollTo().performClick()
        // Logout only asks for confirmation, and "Log out" in the confirmation carries it out.
        rule.onNodeWithText("Log out").performClick()
        until { User.current == null }
        // After logout, API holds no auth token.
        assertNull(API.authToken)
    }
}
