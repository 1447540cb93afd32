package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.type.SystemMessageType
import kotlinx.datetime.Instant
import org.json.JSONObject

/**
 * One chat message as MessageView shows it; text, attachments, reactions and reply count follow
 * server updates.
 */
class Message(
    override val id: String,
    val chat_id: String,
    val user: User,
    val created_at: Instant,
    text: String?,
    attachments: List<FMessage.Attachment> = listOf(),
    val parent_id: String? = null,
    val system: SystemMessageType? = null,
    val mentions: List<FMessage.Mention> = listOf(),
) : Identifiable {
    var text by mutableStateOf(text)
    var attachments by mutableStateOf(attachments)
    var reply_count by mutableStateOf(0)
    /** Emoji to the ids of the users who reacted with it. */
    var reactions by mutableStateOf<Map<String, List<String>>>(mapOf())

    fun update(props: FMessage) {
        text = props.text
        attachments = props.attachments ?: listOf()
        reply_count = props.reply_count
        reactions = parseReactions(props.reactions)
    }

    companion object {
        /** The server sends reactions as a JSON object: {"👍": ["userId", …], …}. */
        fun parseReactions(json: String?): Map<String, List<String>> {
            if (json.isNullOrBlank()) return mapOf()
            val o = JSONObject(json)
            return o.keys().asSequence().associateWith { k ->
                val a = o.getJSONArray(k)
                List(a.length()) { a.getString(it) }
            }
        }

        /** Builds the message, or updates the one the chat already holds. */
        fun get(props: FMessage): Message {
            val existing = Chat.get(props.chat_id)?.items?.firstOrNull { it.id == props.id }
            val m = existing ?: Message(
                props.id, props.chat_id, User.get(props.user.fUser), props.created_at, props.text,
                parent_id = props.parent_id, system = props.system, mentions = props.mentions ?: listOf()
            )
            m.update(props)
            return m
        }
    }
}
