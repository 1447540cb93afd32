/*
 * Builds the logout dialog's cancel callback, which only hides the dialog.
 */
package io.ralnevik.sdk.ui.screens

import androidx.compose.runtime.MutableState

internal class MyProfileDismissLogout(val logoutDialogue: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        logoutDialogue.value = false
    }
}

/**
 * Each call returns a new callback instance.
 */
internal fun onLogoutCancelled(logoutDialogue: MutableState<Boolean>): () -> Unit = MyProfileDismissLogout(logoutDialogue)
