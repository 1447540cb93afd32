/*
 * Applies group-chat actions to a Chat optimistically: most actions change local state first, then
 * hand op a block that calls the API inside bg plus a block that restores the earlier state. join,
 * leave, update and invite set a busy flag (joining, updating or inviting) before the request and
 * clear it in both blocks, so a repeat call while one is pending is ignored rather than queued.
 * delete changes nothing locally beforehand and touches the store only in its success block.
 */
package io.ralnevik.sdk.actions

import com.apollographql.apollo3.api.Optional
import io.ralnevik.sdk.API
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.Member
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.UpdateGroupInput
import io.ralnevik.sdk.utils.bg
import io.ralnevik.sdk.utils.op
import kotlinx.datetime.Clock

fun Chat.join() {
    if(!joining && !isMember) {
        joining = true
        // The !! throws if User.current is null.
        val currentUser = User.current!!

        val p = Member(currentUser.id, id, Clock.System.now(), MemberRole.Member)

        members.add(p)
        // The second block rolls back the optimistic membership if the request fails
        op({
            bg {
                API.joinChat(id)
            }
            joining = false
        }, {
            members.remove(p)
            joining = false
        })
    }
}

fun Chat.leave(onComplete: () -> Unit = {}) {
    if(isMember && !joining) {
        joining = true
        if (!isMember) return

        // Captured before removal so the failure block can re-add this same Member object.
        val membership = membership
        membership?.let { members.remove(it) }

        op({
            bg { API.leaveChat(id) }
            joining = false
            RalneVikStore.current.memberships.removeIf { it.chat_id == membership?.chat_id }
            onComplete()
        }, {
            membership?.let {members.add(it)}
            joining = false
        })
    }
}

fun Chat.dismissInvites() {
    if(invites.isEmpty()) return
    // A copy is taken before clearing, since the failure block restores invites from it.
    val og = invites.toList();
    invites.removeAll { true }
    op({
        bg { API.dismissInvites(id) }
    }, {
        invites.addAll(og)
    })

}

fun Chat.update(
    name: String? = null,
    description: String? = null,
    image: String? = null,
    _private: Boolean? = null,
    onComplete: ()->Unit = {}
) {
    if(updating) return
    updating = true
    val ogName = this.name
    val ogDescription = this.description
    val ogImage = this.image
    val ogPrivate = this._private
    // A null argument means keep the current value, so none of these fields can be cleared to null
    // through update.
    name?.let { this.name = it }
    description?.let { this.description = it }
    image?.let { this.image = it }
    _private?.let { this._private = it }
    // Omitted arguments are left out of the request, so the server keeps their values too.
    op({
       bg {
           API.updateChat(
                UpdateGroupInput(
                    Optional.presentIfNotNull(_private),
                    Optional.presentIfNotNull(description),
                    id,
                    Optional.presentIfNotNull(image),
                    Optional.presentIfNotNull(name)
                )
            )

       }
        updating = false
        onComplete()
    }, {
        this.name = ogName
        this.description = ogDescription
        this.image = ogImage
        this._private = ogPrivate
        updating = false
    })
}

fun Chat.delete(onComplete: () -> Unit = {}) {
    // No failure block is given, and the chat is removed from the store only after the deleteChat
    // call in bg.
    op({
        bg{API.deleteChat(id)}
        RalneVikStore.current.removeChat(id)
        onComplete()
    })
}

fun Chat.invite(users: List<User>) {
    if(inviting) return
    inviting = true
    op({
        bg { API.invite(users.map { it.id }, id) }
        inviting = false
    }, {
        inviting = false
    })
}
