/*
 * Holds one chat as Compose state: its fields, members, invites and outgoing messages, with the
 * messages paged in by Pager through fetch. Chat.get(props) keeps one instance per id in the
 * store's cache and refreshes it with update. Screens holding a Chat therefore see later changes.
 * Most derived values work by comparing members against User.current.
 */
package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.API
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.type.ChatType
import io.ralnevik.sdk.type.OnlineStatus

/**
 * A chat (group or direct message): its fields, members, invites to it, and its messages, newest
 * first, loaded page by page.
 */
class Chat(override val id: String) : Pager<Message>(), Identifiable {
    var kind by mutableStateOf(ChatType.Group)
    var name by mutableStateOf<String?>(null)
    var description by mutableStateOf<String?>(null)
    var image by mutableStateOf<String?>(null)
    var _private by mutableStateOf(false)
    val members = mutableStateListOf<Member>()
    /** Users who invited the current user to this chat. */
    val invites = mutableStateListOf<User>()
    /** Messages being sent, newest first. */
    val sending = mutableStateListOf<SendingMessage>()
    var joining by mutableStateOf(false)
    var updating by mutableStateOf(false)
    var inviting by mutableStateOf(false)

    /**
     * The current user's own member row, or null when no member's user_id matches the current
     * user's id.
     */
    val membership: Member? get() = members.firstOrNull { it.user_id == User.current?.id }
    val isMember: Boolean get() = membership?.isMember() == true
    fun isAdmin() = membership?.isAdmin() == true

    /** The other member of a direct message. */
    val friend: User? get() = if (kind == ChatType.DM) members.firstOrNull { it.user_id != User.current?.id }?.user else null
    val displayImage: String? get() = friend?.avatar ?: image
    /**
     * Falls back from the DM partner's name to the chat name, then to an empty string; a group
     * with a null name shows "".
     */
    val displayName: String get() = friend?.displayNameFb ?: name ?: ""
    val displayDescription: String? get() = friend?.description ?: description
    val admins: List<Member> get() = members.filter { it.isAdmin() }
    val onlineNotAdminUsers: List<Member> get() = members.filter { !it.isAdmin() && it.user.status == OnlineStatus.Online }
    /**
     * Any status other than Online counts as offline here.
     */
    val offlineNotAdminUsers: List<Member> get() = members.filter { !it.isAdmin() && it.user.status != OnlineStatus.Online }

    /**
     * Pager calls this with its page size and the number of items already held, so the offset
     * grows as pages arrive.
     */
    override suspend fun fetch(count: Int, offset: Int) = API.messages(id, count, offset)

    fun update(props: FChat) {
        kind = props.kind
        name = props.name
        description = props.description
        image = props.image
        _private = props._private
        // Members are replaced as a whole, so a member missing from props disappears here.
        members.clear()
        members.addAll(props.members.map { Member.get(it.fMember) })
    }

    companion object {
        /** The id of the chat on screen, if any. */
        var currentlyViewed: String? = null

        fun get(id: String): Chat? = RalneVikStore.current.cache.chats[id]

        fun get(props: FChat): Chat {
            val cache = RalneVikStore.current.cache
            // getOrPut keeps a single Chat per id. update must run before the chatsByUID line
            // because friend depends on the new kind and members.
            val chat = cache.chats.getOrPut(props.id) { Chat(props.id) }
            chat.update(props)
            chat.friend?.let { cache.chatsByUID[it.id] = chat }
            return chat
        }
    }
}
