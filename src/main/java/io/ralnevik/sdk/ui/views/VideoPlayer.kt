package io.ralnevik.sdk.ui.views

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(uri: Uri, modifier: Modifier = Modifier.clipToBounds()) {
    val context = LocalContext.current

    val exoPlayer = remember(uri) {
        // Create an ExoPlayer instance
        val exoPlayer = ExoPlayer.Builder(context).build()

        // Set up the data source factory for the source URL
        val dataSourceFactory =
            DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))

        // Create an ProgressiveMediaSource
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        // Set the source for the player
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        // Keyed on uri, so a later change to uri builds a player for the new source.
        exoPlayer
    }

    // Set playback behavior
    exoPlayer.playWhenReady = true
    exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    // Muted looping autoplay: playback starts once prepared and restarts at the end with no sound.
    exoPlayer.volume = 0f

    // Attach the player to the PlayerView using AndroidView
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // Configure player view options
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                // The factory runs once per view; update below binds a player built for a new uri.
                player = exoPlayer
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Lets the view clip zoomed video to its outline, matching the clipToBounds
                // default modifier.
                clipToOutline = true
            }
        },
        update = { it.player = exoPlayer },
        modifier = modifier
    )

    // Release the player when the composable is removed or a new uri replaces it
    DisposableEffect(exoPlayer) {
        onDispose {
            // Release frees the decoder and any network connection; the remembered player must not
            // be used after this.
            exoPlayer.release()
        }
    }
}
