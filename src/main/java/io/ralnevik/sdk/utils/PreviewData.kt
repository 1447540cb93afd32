package io.ralnevik.sdk.utils

import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.type.OnlineStatus
import kotlinx.datetime.Clock
import java.util.UUID
import kotlin.random.Random

/** Preview data: a user in the store's cache. */
fun genU(): User {
    // A fresh random id, so getOrPut creates and caches a new user.
    val id = UUID.randomUUID().toString()
    return RalneVikStore.current.cache.users.getOrPut(id) {
        User(id).apply {
            // Usernames run from user0 to user999 and may repeat between users.
            username = "user${Random.nextInt(1000)}"
            status = if (Random.nextBoolean()) OnlineStatus.Online else OnlineStatus.Offline
            // Every preview user is marked as last seen at the moment of creation.
            lastSeen = Clock.System.now()
        }
    }
}

/** Preview data: a user made the current one. */
fun genCurrentUser(): User = genU().also { User.current = it }

/** Preview data: an image message from the user. */
fun genImageMessage(user: User) = Message(
    UUID.randomUUID().toString(), "preview", user, null,
    listOf(FMessage.Attachment(UUID.randomUUID().toString(), AttachmentType.image, "https://picsum.photos/400", null, "image/jpeg", 400, 400, null, null, null, null))
)

/** Runs the generator up to n times. */
fun <T> random(n: Int, gen: () -> T): List<T> = List(Random.nextInt(n + 1)) { gen() }
