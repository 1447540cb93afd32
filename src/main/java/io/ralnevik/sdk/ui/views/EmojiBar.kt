/*
 * Renders a row of quick emoji reactions taken from the store's last-used list, followed by a plus
 * button that swaps the row for a full emoji picker sheet. EmojiBar keeps a local keyboard flag;
 * once the flag is set, it composes EmojiKeyboard in place of the row. EmojiKeyboard builds one
 * bottom sheet fragment and shows it through the host activity's fragment manager. Both paths hand
 * the chosen emoji string to the same onEmoji callback.
 */
package io.ralnevik.sdk.ui.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralnevik.sdk.R
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews
import nl.coffeeit.aroma.emojipicker.presentation.ui.emoji.EmojiBottomSheet

@Composable
fun EmojiKeyboard(onEmoji: (String) -> Unit = {}) {
    // One sheet per keyboard: a new callback instance is read through the updated state, so it does
    // not build and show a second sheet.
    val currentOnEmoji by rememberUpdatedState(onEmoji)
    // Remembered without keys, so the sheet lives as long as EmojiKeyboard stays in the
    // composition and is rebuilt if it leaves and comes back.
    val emojiBottomSheetDialogFragment =
        remember {
            EmojiBottomSheet.newInstance {
                currentOnEmoji(it.emoji)
            }
        }
    val context = LocalContext.current

    // Outside an AppCompatActivity no sheet is shown, so picking from the keyboard is impossible
    // and onEmoji never fires from this path.
    if (context is AppCompatActivity) {
        // show runs once per sheet as an effect, not on every recomposition while keyboard is true
        // (a second show of the same sheet would add it again); it uses the same tag each time.
        LaunchedEffect(emojiBottomSheetDialogFragment) {
            context.supportFragmentManager?.let {
                emojiBottomSheetDialogFragment.show(
                    it,
                    "EmojiModalBottomSheet",
                )
            }
        }
    }
}

@Composable
fun EmojiBar(
    current: String? = null,
    onEmoji: (String) -> Unit = {},
) {
    var keyboard by remember { mutableStateOf(false) }
    // The list is copied, so inserting the current reaction leaves the store's list untouched.
    val emojis = RalneVikStore.current.settings.lastUsedReactions.toMutableList()
    // Show the current reaction first when it isn't among the recent ones
    current?.let {
        // For example, recents [a, b, c, d] with current x become [x, a, b, c], keeping the length
        // at four. With empty recents, x is added and then removed again, so nothing is shown.
        if (!emojis.contains(it)) {
            emojis.add(0, it)
            emojis.removeLast()
        }
    }

    if (keyboard) {
        EmojiKeyboard(onEmoji)
    } else {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Each reaction is a 40dp circle whose 2dp border is coloured only when it equals
            // current; a tap passes that emoji to onEmoji.
            emojis.forEach {
                Box(
                    Modifier
                        .circle(40.dp, IAC.colors.softBackground)
                        .border(
                            2.dp,
                            if (current == it) IAC.colors.primary else Color.Transparent,
                            CircleShape,
                        )
                        .clickable { onEmoji(it) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = it,
                        fontSize = 18.sp,
                    )
                }
            }
            // This tap sets the flag, and the next recomposition replaces the whole row with
            // EmojiKeyboard.
            Box(
                Modifier
                    .circle(40.dp, IAC.colors.softBackground)
                    .clickable { keyboard = true },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.plus),
                    contentDescription = "more reactions",
                    modifier = Modifier.size(20),
                    tint = IAC.colors.text,
                )
            }
        }
    }
}

@Composable
@IPreviews
fun EmojiBarPreviews() {
    RalneVikContext {
        // The preview has no current reaction and a callback that ignores the choice.
        EmojiBar {}
    }
}
