/*
 * Drives ExampleActivity under Robolectric against StandIn's server: opening a profile's direct
 * chat twice must create only one DM, and back must step through the profile and the first chat
 * before finishing the activity.
 */
package io.ralnevik.example

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.state.RalneVikStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The example host's navigation: a profile's "Send a Chat" opens the direct chat, system back goes back. */
@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {
    /**
     * An empty rule launches nothing itself; it attaches to the activity that Robolectric builds
     * inside the test.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun until(cond: () -> Boolean) { StandIn.until { rule.waitForIdle(); cond() } }

    @Test fun sendAChatOpensTheDirectChatAndBackGoesBack() {
        StandIn.setup()
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        until { shown("Hi @alice") }
        // Searching the unmerged tree lets the sibling test see individual nodes; [0] takes the
        // first clickable node beside that name.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Bob")), useUnmergedTree = true)[0].performClick()
        val sendAChat = { rule.onNodeWithText("Send a Chat").performScrollTo().performClick() }
        sendAChat()
        // Waiting for the cache entry means the second tap below finds it and opens the chat
        // without sending DMMutation again.
        until { RalneVikStore.current.cache.chatsByUID["u-bob"] != null && !shown("Send a Chat") }
        activity.onBackPressedDispatcher.onBackPressed()
        until { shown("Send a Chat") }
        sendAChat()
        until { !shown("Send a Chat") }
        val kinds = StandIn.gql("bob-token", "{ memberships { chat { kind } } }").getJSONArray("memberships").toString()
        // Counts "DM" occurrences in the JSON: one match splits the string into two parts, so size
        // - 1 = 1 shows that the second tap reused the chat instead of creating another.
        assertEquals(1, kinds.split("\"DM\"").size - 1)
        // The first back returns to the profile; the second empties history, so shown becomes null
        // and the first chat is shown again.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        until { shown("Hi @alice") }
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
