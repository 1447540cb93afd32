/*
 * Holds Compose form state for editing the given chat or, when chat is null, creating one.
 * Construction registers the instance as the shared current state, and exec awaits any pending
 * upload before saving.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import io.ralnevik.sdk.API
import io.ralnevik.sdk.actions.update
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Upload
import io.ralnevik.sdk.utils.op

@Stable
data class CreateChatState(val chat: Chat? = null) {
  var upload by mutableStateOf<Upload?>(null)
  /**
   * Unlike the neighbouring fields, image is a plain property, so assigning it does not trigger
   * recomposition.
   */
  var image: String? = chat?.image
  var name by mutableStateOf(chat?.name ?: "")
  var description by mutableStateOf<String?>(chat?.description ?: "")
  var _private by mutableStateOf(chat?._private ?: false)

  init {
    current = this
  }

  var selectImage by mutableStateOf(false)

  var creating by mutableStateOf(false)

  val executing get() = creating || (chat?.updating ?: false)

  fun exec(openInvite: (chat: Chat) -> Unit, back: () -> Unit) {
    // Blocks a second save while a create or the chat's own update is in flight.
    if (executing) return
    if (chat != null) {
      op {
        val img = upload?.await()
        chat.update(name, description, img, _private) { back() }
      }
    } else {
      op({
        creating = true
        val img = upload?.await()
        val chat = API.createChat(name, _private, description, img)
        creating = false
        if (chat != null) {
          // Records the new id in the shared set, then navigates back and opens the invite.
          newChats.add(chat.id)
          back()
          openInvite(chat)
        }
      }) { creating = false }
    }
  }

  companion object {
    var current by mutableStateOf<CreateChatState?>(null)

    var newChats: MutableSet<String> = mutableSetOf()
  }
}
