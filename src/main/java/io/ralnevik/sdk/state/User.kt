/*
 * Holds one user's server fields in Compose state, so UI that reads them redraws when update()
 * writes new values. get(props) finds the instance for an id in the store's user cache or creates
 * it, then copies the fragment into it, so every screen shares one object per user. get(id) only
 * looks up, returning null for an id never cached. Equality by id keeps set and map lookups
 * matching the cache.
 */
package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.type.OnlineStatus
import kotlinx.datetime.Instant

/**
 * One user, kept once per id in the store's cache; equal by id.
 */
class User(override val id: String) : Identifiable {
    var username by mutableStateOf("")
    var displayName by mutableStateOf<String?>(null)
    var description by mutableStateOf<String?>(null)
    var avatar by mutableStateOf<String?>(null)
    var status by mutableStateOf(OnlineStatus.UNKNOWN__)
    var lastSeen by mutableStateOf<Instant?>(null)
    var blocked by mutableStateOf(false)
    var blocking by mutableStateOf(false)

    /** The display name, falling back to the username. */
    val displayNameFb: String get() = displayName?.takeIf { it.isNotBlank() } ?: username

    fun isCurrent() = current?.id == id

    /**
     * Copies six fields from the fragment but leaves blocked and blocking alone, so a refetch
     * keeps them.
     */
    fun update(props: FUser) {
        username = props.username
        displayName = props.display_name
        description = props.description
        avatar = props.image
        status = props.status
        lastSeen = props.last_seen
    }

    override fun equals(other: Any?) = other is User && other.id == id
    override fun hashCode() = id.hashCode()

    companion object {
        var current by mutableStateOf<User?>(null)

        fun get(props: FUser): User {
            val users = RalneVikStore.current.cache.users
            // blocked is read from the settings' block list only when the user is first cached.
            val u = users.getOrPut(props.id) { User(props.id).also { it.blocked = RalneVikStore.current.settings.blocks.contains(props.id) } }
            u.update(props)
            return u
        }

        fun get(id: String): User? = RalneVikStore.current.cache.users[id]
    }
}
