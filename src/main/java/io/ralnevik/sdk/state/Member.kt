/*
 * Represents one user's membership in one chat, built from an FMember fragment. It offers role
 * checks and looks up the linked User and Chat by their stored ids.
 */
package io.ralnevik.sdk.state

import androidx.compose.runtime.Stable
import io.ralnevik.sdk.fragment.FMember
import io.ralnevik.sdk.type.MemberRole
import kotlinx.datetime.Instant

@Stable
data class Member(
	val user_id: String,
	val chat_id: String,
	val created_at: Instant,
	var role: MemberRole,
) {
	companion object {
		fun get(props: FMember): Member {
			// The return value is discarded; the call runs before the Member is built.
			User.get(props.user.fUser)
			return Member(
				user_id = props.user.fUser.id,
				chat_id = props.chat_id,
				created_at = props.created_at,
				role = props.role
			)
		}
	}

	fun isMember(): Boolean {
		return when(role) {
			// Owner and Admin count as members too; any other role returns false.
			MemberRole.Owner, MemberRole.Admin, MemberRole.Member -> true
			else -> false
		}
	}

	fun isAdmin(): Boolean {
		return when(role) {
			MemberRole.Owner, MemberRole.Admin -> true
			else -> false
		}
	}

	/**
	 * The non-null assertion throws if no User is found for user_id.
	 */
	val user: User get() = User.get(user_id)!!
	val chat: Chat get() = Chat.get(chat_id)!!
}
