/*
 * Shows single screens inside RalneVikContext against StandIn and checks the behaviours they
 * depend on. These are a failed send offering a retry, a blank draft hiding Send, role-dependent
 * drawer buttons and members split into online and offline. Each test logs in first, and
 * server-side changes are made through StandIn's GraphQL and awaited with until.
 */
package io.ralnevik.sdk.ui

import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.ui.screens.ChatChat
import io.ralnevik.sdk.ui.views.ChatDrawer
import io.ralnevik.sdk.ui.views.ChatDrawerButtons
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Before fun start() = StandIn.setup()

    private fun show(content: @Composable () -> Unit) = rule.setContent { RalneVikContext(content = content) }
    private fun chatRoom(chat: Chat) = show { ChatChat(chat, openProfile = {}, openInvite = {}, openReply = {}, openEdit = {}, back = {}) }
    /**
     * Polls the condition through StandIn, then lets Compose settle so the UI matches the state
     * just reached.
     */
    private fun until(cond: () -> Boolean) { StandIn.until(cond); rule.waitForIdle() }
    /**
     * Top edge of a text node within the root, used to place members relative to section headers.
     * It fails unless exactly one node has that text.
     */
    private fun top(text: String) = rule.onNodeWithText(text).getUnclippedBoundsInRoot().top

    @Test fun aFailedSendShowsItsRetry() {
        StandIn.login("ext-alice", "alice")
        // A chat built locally with only an id instead of being fetched from the store. Sending to
        // it is expected to fail.
        val gone = Chat(id = "c-gone")
        chatRoom(gone)
        rule.onNode(hasSetTextAction()).performTextInput("Into the void")
        rule.onNodeWithContentDescription("Send").performClick()
        // Waits for the first queued message to be marked failed before looking for the retry text
        // and icon.
        until { gone.sending.firstOrNull()?.failed == true }
        rule.onNodeWithText("The message failed to send. Tap to retry.").assertIsDisplayed()
        rule.onNodeWithContentDescription("Retry sending message").assertIsDisplayed()
    }

    @Test fun aBlankMessageIsNotSent() {
        StandIn.login("ext-alice", "alice")
        val general = Chat.get("c-general")!!
        chatRoom(general)
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        // Whitespace alone hides Send entirely. Typing a visible character after it brings Send
        // back, and nothing is queued either way.
        rule.onNodeWithContentDescription("Send").assertDoesNotExist()
        rule.onNode(hasSetTextAction()).performTextInput("x")
        rule.onNodeWithContentDescription("Send").assertIsDisplayed()
        assertTrue(general.sending.isEmpty())
    }

    @Test fun anAdminSeesEditAndDeleteAMemberSeesLeave() {
        StandIn.login("ext-alice", "alice")
        val general = Chat.get("c-general")!!
        // As the alice login, Edit shows and Leave leads to deleting the chat.
        show { ChatDrawerButtons(general, {}, {}, {}, {}) }
        rule.onNodeWithText("Edit").assertIsDisplayed()
        rule.onNodeWithText("Leave").performClick()
        rule.onNodeWithText("Delete General").assertIsDisplayed()
        rule.onNodeWithText("Cancel").performClick()
        // The current user changes under the same composition. As carol, Edit is gone and Leave
        // offers only to leave the chat.
        StandIn.login("ext-carol", "carol")
        rule.waitForIdle()
        rule.onNodeWithText("Edit").assertDoesNotExist()
        rule.onNodeWithText("Leave").performClick()
        rule.onNodeWithText("Leave General").assertIsDisplayed()
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Config(qualifiers = "w400dp-h1200dp") // the whole member list on screen
    @Test fun theDrawerSortsMembersIntoOnlineAndOffline() {
        StandIn.login("ext-alice", "alice")
        val general = Chat.get("c-general")!!
        show {
            ChatDrawer(general, rememberModalBottomSheetState(ModalBottomSheetValue.Expanded), {}, {}, {}, {}, {}) {}
        }
        rule.onNodeWithText("ADMINS").assertIsDisplayed()
        // Carol starts below the OFFLINE header.
        assertTrue(top("Carol") > top("OFFLINE"))
        StandIn.gql("carol-token", "mutation { updateProfile(input: { status: Online }) }")
        // The update comes from carol's own token. The wait lasts until carol's row is back and
        // sits above OFFLINE, and then it must also sit below ONLINE.
        until { rule.onAllNodes(hasText("Carol")).fetchSemanticsNodes().isNotEmpty() && top("Carol") < top("OFFLINE") }
        assertTrue(top("Carol") > top("ONLINE"))
        // Puts carol back offline before the test ends.
        StandIn.gql("carol-token", "mutation { updateProfile(input: { status: Offline }) }")
    }
}
