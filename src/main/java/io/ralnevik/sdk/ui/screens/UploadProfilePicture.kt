package io.ralnevik.sdk.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.apollographql.apollo3.api.Optional

import io.ralnevik.sdk.API
import io.ralnevik.sdk.state.Upload
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.UpdateProfileInput
import io.ralnevik.sdk.utils.Monitoring
import io.ralnevik.sdk.utils.bg
import kotlinx.coroutines.CancellationException

/**
 * Clears the pending upload on both success and failure, so the picker state never stays stuck. A
 * cancelled upload (the screen was left) is no failure and is passed on.
 */
internal suspend fun uploadProfilePicture(ctx: Context, up: Upload, upload: MutableState<Upload?>) {
    try {
        // Waits for the upload URL, then saves it to the profile; the local avatar changes only
        // after the API call returns.
        bg {
            val url = up.await()
            API.updateProfile(UpdateProfileInput(image = Optional.present(url)))
            // A null current user skips the local update.
            User.current?.avatar = url
        }
        upload.value = null
        Toast.makeText(ctx, "Profile picture updated", Toast.LENGTH_SHORT).show()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // Every other throwable is caught here, so upload or API failures end in a toast instead of
        // propagating.
        Monitoring.error(ex)
        Toast.makeText(ctx, "Failed to upload profile picture. Please try again.", Toast.LENGTH_SHORT).show()
        upload.value = null
    }
}
