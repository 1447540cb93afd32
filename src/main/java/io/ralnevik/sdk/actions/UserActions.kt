/*
 * Toggles a user's blocked flag right away and sets blocking so repeated calls are ignored while
 * one is pending; the second lambda passed to op inverts the flag back and clears blocking.
 */
package io.ralnevik.sdk.actions

import io.ralnevik.sdk.API
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.utils.bg
import io.ralnevik.sdk.utils.op

fun User.block() {
    // While blocking is true, further calls return without doing anything.
    if (blocking) return
    blocking = true
    blocked = blocked.not()
    op(
        {
            bg { API.block(id, blocked) }
            RalneVikStore.current.settings.setBlock(id, blocked)
            blocking = false
        },
        {
            blocked = blocked.not()
            blocking = false
        }
    )
}
