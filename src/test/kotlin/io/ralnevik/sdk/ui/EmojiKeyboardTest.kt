/*
 * Composes EmojiBar and taps "more reactions" to check that exactly one EmojiBottomSheet fragment
 * opens. It also checks that a pick from that sheet reaches the callback from the latest
 * composition, not the one that opened the sheet.
 */
package io.ralnevik.sdk.ui

import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.ui.views.EmojiBar
import nl.coffeeit.aroma.emojipicker.presentation.ui.emoji.EmojiBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The emoji bar's "more reactions" keyboard, in an AppCompatActivity as the sheet needs. */
@RunWith(RobolectricTestRunner::class)
class EmojiKeyboardTest {
    @get:Rule val rule = createAndroidComposeRule<AppCompatActivity>()

    @Test fun moreReactionsShowsOneSheetThatPicksForTheLatestCallback() {
        StandIn.setup()
        val picked = mutableListOf<String>()
        var round by mutableStateOf(0)
        // The lambda captures round, so each recomposition after round changes hands EmojiBar a
        // new callback that tags picks with that round.
        rule.setContent { RalneVikContext { val r = round; EmojiBar { picked += "$r $it" } } }
        rule.onNodeWithContentDescription("more reactions").performClick()
        rule.waitForIdle()
        // Changing the state recomposes EmojiBar while the sheet is already open.
        round = 1 // a new callback instance
        rule.waitForIdle()
        // Recomposing with a new callback must not add a second sheet, so exactly one fragment of
        // that type is expected.
        val sheets = rule.activity.supportFragmentManager.fragments.filterIsInstance<EmojiBottomSheet>()
        assertEquals(1, sheets.size)
        val grid = sheets[0].requireView() as GridView
        // Clicking the grid's first cell picks its emoji. The "1" prefix shows that the round-1
        // callback received it, not the round-0 one that opened the sheet.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        assertEquals(listOf("1 😀"), picked)
    }
}
