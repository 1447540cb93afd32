package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.API
import io.ralnevik.sdk.CoreSubscription
import io.ralnevik.sdk.MeSubscription
import io.ralnevik.sdk.type.DeleteEntity
import io.ralnevik.sdk.type.EntityEventType
import java.util.concurrent.ConcurrentHashMap

/**
 * What the SDK knows for the logged-in user; logout replaces it with an empty one.
 */
class RalneVikStore {
    class Cache {
        val chats = mutableStateMapOf<String, Chat>()
        /** Direct-message chats by the other user's id. */
        val chatsByUID = mutableStateMapOf<String, Chat>()
        /** Also filled from API calls running on Dispatchers.IO (bg), hence concurrent. */
        val users = ConcurrentHashMap<String, User>()
    }

    class Settings {
        /** Ids of the users the current user blocks. */
        val blocks = mutableStateListOf<String>()
        var lastUsedReactions by mutableStateOf(listOf("👍", "❤️", "😂", "😮", "😢", "🙏"))

        fun setBlock(id: String, blocked: Boolean) {
            // Removing first keeps each id at most once, whether blocking again or unblocking.
            blocks.remove(id)
            if (blocked) blocks.add(id)
            // For a user not cached only the list changes.
            User.get(id)?.blocked = blocked
        }
    }

    val cache = Cache()
    /** The chats list. */
    val network = object : Pager<Chat>() {
        override suspend fun fetch(count: Int, offset: Int) = API.groups(count, offset)
    }
    val contacts = object : Pager<User>() {
        override suspend fun fetch(count: Int, offset: Int) = API.users(count, offset)
    }
    /** The current user's memberships. */
    val memberships = mutableStateListOf<Member>()
    val settings = Settings()

    /** Adds the current user's membership of a chat, or replaces the one held. */
    fun putMembership(m: Member) {
        // At most one membership per chat.
        memberships.removeAll { it.chat_id == m.chat_id }
        memberships.add(m)
    }

    fun removeChat(id: String) {
        // The DM index is dropped first, while friend can still be read from the cached chat.
        cache.chats[id]?.friend?.id?.let { cache.chatsByUID.remove(it) }
        cache.chats.remove(id)
        network.items.removeAll { it.id == id }
        memberships.removeAll { it.chat_id == id }
    }

    companion object {
        /**
         * State-backed, so replacing the store on logout recomposes everything that reads current.
         */
        var current by mutableStateOf(RalneVikStore())
    }
}

/** Applies a core event (a deleted entity, or a created/updated user, chat, member or message). */
fun RalneVikStore.onCoreEvent(core: CoreSubscription.Core) {
    core.onDeleteEvent?.fDelete?.let { d ->
        when (d.kind) {
            DeleteEntity.Message -> cache.chats.values.forEach { c -> c.items.removeAll { it.id == d.id } }
            DeleteEntity.Chat -> removeChat(d.id)
            // A member's id is "<chat id>:<user id>".
            DeleteEntity.Member -> d.id.split(":").let { (chatId, userId) ->
                Chat.get(chatId)?.members?.removeAll { it.user_id == userId }
                // Leaving also drops the current user's entry in memberships.
                if (userId == User.current?.id) memberships.removeAll { it.chat_id == chatId }
            }
            else -> {}
        }
    }
    // Delete events end here, as onEntityEvent is null for them.
    val event = core.onEntityEvent?.fEntity ?: return
    val entity = event.entity
    // get caches and updates; the returned value is not needed.
    entity.onUser?.let { User.get(it.fUser) }
    entity.onChat?.let { Chat.get(it.fChat) }
    entity.onMember?.let {
        val m = Member.get(it.fMember)
        // The member is replaced by user id; a chat not cached is skipped.
        Chat.get(m.chat_id)?.members?.let { ms ->
            ms.removeAll { it.user_id == m.user_id }
            ms.add(m)
        }
        // A member event for the current user also updates memberships.
        if (m.user.isCurrent()) putMembership(m)
    }
    entity.onMessage?.let {
        val f = it.fMessage
        // Messages for chats not in the cache are ignored.
        val chat = Chat.get(f.chat_id) ?: return
        // Replies live in their thread; the chat shows only top-level messages.
        if (f.parent_id != null) return
        val msg = Message.get(f)
        // The server copy replaces the pending one with the same id.
        chat.sending.removeAll { s -> s.id == msg.id }
        // Only creations are inserted, at index 0 since items are newest first; an update already
        // reached the held instance through Message.get.
        if (event.type == EntityEventType.Created && chat.items.none { m -> m.id == msg.id }) chat.items.add(0, msg)
    }
}

/**
 * Applies an event for the current user: an invite, a reaction. A reply changes nothing held here
 * (replies are not in the chat's items; the parent's update comes as a core event).
 */
fun RalneVikStore.onMeEvent(me: MeSubscription.Me) {
    me.onInviteEvent?.fInvite?.let {
        val chat = Chat.get(it.to.fChat)
        val by = User.get(it.by.fUser)
        // Each inviter is listed once.
        if (!chat.invites.contains(by)) chat.invites.add(by)
    }
    // Message.get updates the held message's reactions in place; nothing is added to the chat.
    me.onReactionEvent?.fReaction?.let { Message.get(it.message.fMessage) }
}
