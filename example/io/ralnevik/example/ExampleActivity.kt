package io.ralnevik.example

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import io.ralnevik.sdk.API
import io.ralnevik.sdk.DMMutation
import io.ralnevik.sdk.RalneVik
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.ui.screens.ChatChat
import io.ralnevik.sdk.ui.screens.InviteView
import io.ralnevik.sdk.ui.screens.ProfileView
import kotlinx.coroutines.launch

/**
 * The host app's part and no more: sets the SDK up, logs in, and shows the SDK's screens inside
 * RalneVikContext, passing them the navigation callbacks they take.
 */
class ExampleActivity : AppCompatActivity() {
    /**
     * Wraps the Chat so the `when` below can tell an invite screen from the chat itself, since
     * both carry a Chat.
     */
    private class Invite(val chat: Chat)

    /** What is on screen: a Chat, a Message replied to, a User's profile or an Invite; null until a chat is loaded. */
    private val shown = mutableStateOf<Any?>(null)
    /**
     * Screens behind the current one, most recent last; back() pops from the end.
     */
    private val history = ArrayDeque<Any>()

    private fun open(next: Any) {
        /**
         * A null shown value (the default first chat) is never pushed, so backing out of the first
         * opened screen lands on null, which renders that default chat again.
         */
        shown.value?.let { history.addLast(it) }
        shown.value = next
    }

    private fun back() {
        // Back on the default chat finishes the activity; otherwise it pops, and an empty history
        // yields null, which means the default chat.
        if (shown.value == null) finish() else shown.value = history.removeLastOrNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RalneVik.setup(this, "example-key")
        // Registered against this activity's lifecycle, so every system back goes through back().
        onBackPressedDispatcher.addCallback(this) { back() }
        RalneVik.shared.scope.launch {
            // Skips login while a token is already held; setting a token also writes it to prefs
            // through the setter.
            if (API.authToken == null) API.login("ext-alice", "alice", null, null, null)
        }
        setContent {
            RalneVikContext {
                // Recomputed on each composition; while no memberships are loaded this is null and
                // the `when` draws nothing.
                val first = RalneVikStore.current.memberships.firstOrNull()?.let { Chat.get(it.chat_id) }
                when (val s = shown.value ?: first) {
                    is Chat -> Room(s)
                    is Message -> Room(Chat.get(s.chat_id)!!, s)
                    is User -> ProfileView(s, back = ::back, openChat = { user ->
                        RalneVikStore.current.cache.chatsByUID[user.id]?.let(::open) ?: RalneVik.shared.scope.launch {
                            // Only reached when no chat for the user is cached; a null dm result
                            // leaves the screen as it was.
                            API.client.mutation(DMMutation(user.id)).execute().data?.dm?.let { open(Chat.get(it.fChat)) }
                        }
                    })
                    is Invite -> InviteView(s.chat, back = ::back, openChat = ::open)
                }
            }
        }
    }

    /** A chat, or the reply to one of its messages. */
    @Composable
    private fun Room(chat: Chat, message: Message? = null) = ChatChat(
        chat = chat,
        message = message,
        openProfile = ::open,
        openInvite = { open(Invite(it)) },
        openReply = ::open,
        openEdit = {},
        back = ::back,
    )
}
