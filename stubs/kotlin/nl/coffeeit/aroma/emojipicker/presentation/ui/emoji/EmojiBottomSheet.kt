// Stand-in for the emoji picker library's EmojiBottomSheet (the library is not served): a dialog
// with a grid of common emoji; picking one hands it to the listener and closes the dialog. Only
// the members the SDK calls: newInstance { item -> }, show(fm, tag) (from DialogFragment), item.emoji.
package nl.coffeeit.aroma.emojipicker.presentation.ui.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import androidx.fragment.app.DialogFragment

class EmojiItem(val emoji: String)

class EmojiBottomSheet : DialogFragment() {
    private var onEmoji: (EmojiItem) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GridView(requireContext()).apply {
            numColumns = 6
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, EMOJI)
            setOnItemClickListener { _, _, position, _ ->
                onEmoji(EmojiItem(EMOJI[position]))
                dismiss()
            }
        }

    companion object {
        /**
         * Only these 24 emoji, unlike the library's full picker.
         */
        private val EMOJI = listOf(
            "😀", "😂", "😍", "😎", "😢", "😡", "😮", "🤔", "🙏", "👍", "👎", "👏",
            "🙌", "💪", "👋", "❤️", "🔥", "🎉", "✨", "⭐", "💯", "✅", "❌", "👀",
        )

        fun newInstance(onEmoji: (EmojiItem) -> Unit) = EmojiBottomSheet().apply { this.onEmoji = onEmoji }
    }
}
