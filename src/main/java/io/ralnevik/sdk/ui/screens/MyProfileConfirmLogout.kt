/*
 * Builds the logout dialog's confirm callback, which hides the dialog and then logs the user out.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.runtime.MutableState

import io.ralnevik.sdk.RalneVik

internal class MyProfileConfirmLogout(val logoutDialogue: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before logout, so the dialog closes even if logout() throws.
        logoutDialogue.value = false
        RalneVik.logout()
    }
}

internal fun onLogoutConfirmed(logoutDialogue: MutableState<Boolean>): () -> Unit = MyProfileConfirmLogout(logoutDialogue)
