/*
 * Checks that changes made by another client over raw GraphQL reach the SDK's store through its
 * subscriptions: a new message, an invite to a private group, and a reaction on the logged-in
 * user's own message, each awaited with StandIn.until.
 */
package io.ralnevik.sdk

import io.ralnevik.sdk.actions.send
import io.ralnevik.sdk.state.Chat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @Test
    fun eventsFromAnotherClientReachTheStore() {
        StandIn.setup()
        StandIn.login("ext-alice", "alice")
        val general = Chat.get("c-general")!!

        // a new message (core subscription)
        StandIn.gql("bob-token", "mutation { sendMessage(input: {chat: \"c-general\", text: \"hi from bob\"}) { id } }")
        StandIn.until { general.items.any { it.text == "hi from bob" } }

        // an invite (me subscription)
        val id = StandIn.gql("bob-token", "mutation { createGroup(input: {name: \"Secret\", _private: true, invites: [\"u-alice\"]}) { id } }")
            .getJSONObject("createGroup").getString("id")
        StandIn.until { Chat.get(id)?.invites?.any { it.id == "u-bob" } == true }

        // a reaction to alice's message
        general.send(text = "react to this")
        StandIn.until { general.sending.isEmpty() }
        val msg = general.items.first()
        StandIn.gql("bob-token", "mutation(\$id: ID!) { react(id: \$id, reaction: \"👍\") }", "id" to msg.id)
        // Reactions map an emoji to the ids of the users who reacted, so the wait ends when the
        // second account's id appears under that emoji.
        StandIn.until { msg.reactions["👍"]?.contains("u-bob") == true }
    }
}
