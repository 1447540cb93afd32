package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.fragment.FMessage
import org.json.JSONObject

/**
 * One chat message as MessageView shows it; text, attachments and reactions follow server updates.
 */
class Message(
    override val id: String,
    val chat_id: String,
    val user: User,
    text: String?,
    attachments: List<FMessage.Attachment> = listOf(),
    val parent_id: String? = null,
) : Identifiable {
    var text by mutableStateOf(text)
    var attachments by mutableStateOf(attachments)
    /** Emoji to the ids of the users who reacted with it. */
    var reactions by mutableStateOf<Map<String, List<String>>>(mapOf())

    fun update(props: FMessage) {
        text = props.text
        // Null attachments become an empty list.
        attachments = props.attachments ?: listOf()
        reactions = parseReactions(props.reactions)
    }

    companion object {
        /** The server sends reactions as a JSON object: {"👍": ["userId", …], …}. */
        fun parseReactions(json: String?): Map<String, List<String>> {
            // Null or blank means no reactions.
            if (json.isNullOrBlank()) return mapOf()
            val o = JSONObject(json)
            // Example: {"👍":["a","b"]} gives "👍" to ["a", "b"]. A value that is not an array
            // throws JSONException.
            return o.keys().asSequence().associateWith { k ->
                val a = o.getJSONArray(k)
                List(a.length()) { a.getString(it) }
            }
        }

        /** Builds the message, or updates the one the chat already holds. */
        fun get(props: FMessage): Message {
            // Reuses the instance in the chat's items, so the message on screen updates in place;
            // otherwise, or if the chat is not cached, a new one is built.
            val existing = Chat.get(props.chat_id)?.items?.firstOrNull { it.id == props.id }
            val m = existing ?: Message(props.id, props.chat_id, User.get(props.user.fUser), props.text, parent_id = props.parent_id)
            m.update(props)
            return m
        }
    }
}
