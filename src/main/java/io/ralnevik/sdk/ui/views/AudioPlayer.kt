/*
 * Renders an audio player row with a play/pause button, the elapsed time, a seek slider and the
 * total time for one url. One ExoPlayer is built per url, and its listener writes the `playing`,
 * `current` and `total` state that drives the UI. While playing, a keyed effect advances `current`
 * once per second. The slider pauses playback while dragging, then seeks and resumes on release.
 * The player is released when it leaves composition, and `msToString` turns millisecond values
 * into the displayed text.
 */
package io.ralnevik.sdk.ui.views

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import io.ralnevik.sdk.R
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.utils.IPreviews
import io.ralnevik.sdk.utils.ift
import kotlinx.coroutines.delay

/**
 * Opting in to `UnstableApi` is required because `ProgressiveMediaSource` and the data source
 * factories are marked unstable in media3.
 */
@OptIn(UnstableApi::class)
@IPreviews
@Composable
fun AudioPlayer(
    @PreviewParameter(AudioUrlProvider::class) url: String,
) {
    val context = LocalContext.current
    // `playing` is set only by the player listener, never by the button, so the icon follows the
    // player's real state.
    var playing by remember { mutableStateOf(false) }
    // `current` and `total` are in milliseconds; `total` stays 0 until the player first reports
    // ready.
    var current by remember { mutableStateOf(0L) }
    var total by remember { mutableStateOf(0L) }
    // The player is built once per url; a later url change builds a new one.
    val exoPlayer =
        remember(url) {
            ExoPlayer.Builder(context)
                .build()
                .apply {
                    val defaultDataSourceFactory = DefaultDataSource.Factory(context)
                    val dataSourceFactory = DefaultDataSource.Factory(context, defaultDataSourceFactory)
                    val source =
                        ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(url))
                    setMediaSource(source)
                    // Preparing up front loads the media, so `STATE_READY` can deliver the
                    // duration before the user taps play.
                    prepare()
                    addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                // `contentDuration` is only meaningful once ready, so `total` is
                                // read here rather than at build time.
                                if (playbackState == Player.STATE_READY) {
                                    current = currentPosition
                                    total = contentDuration
                                }
                            }

                            // Each play/pause transition also resyncs `current` from the player,
                            // correcting drift from the one-second counter below.
                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                playing = isPlaying
                                current = currentPosition
                                total = contentDuration
                            }

                            // A loop back to the start (REPEAT_MODE_ONE) or a seek resyncs the
                            // displayed position.
                            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                                current = currentPosition
                            }
                        })
                }
        }
    // These run once per player, not on every recomposition (a recomposition would pause it again);
    // with playWhenReady false, audio starts only when the button is tapped.
    LaunchedEffect(exoPlayer) {
        exoPlayer.playWhenReady = false
        exoPlayer.videoScalingMode =
            androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // With `REPEAT_MODE_ONE` the track loops, and the discontinuity callback resets `current`
        // to the start.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                Modifier.clickable(
                    onClick = {
                        if (exoPlayer.isPlaying) {
                            exoPlayer.pause()
                        } else {
                            exoPlayer.play()
                        }
                    },
                )
                    .size(44)
                    .background(IAC.colors.primary, CircleShape),
        ) {
            Icon(
                painterResource(ift(playing, R.drawable.pause_fill, R.drawable.play_fill)),
                contentDescription = "play audio",
                modifier = Modifier.size(12),
                tint = Color.White,
            )
        }
        Space()
        Text(
            msToString(current),
            style = IAC.fonts.body,
            color = IAC.colors.bubbleText,
        )
        Space()
        // The slider works in seconds. For example, `current` 65_400 ms shows as 65.4f, and a drag
        // to 65.4f sets `current` to 65_000 because `toLong` truncates. Until the player is ready,
        // the range is 0f..0f.
        Slider(
            value = current / 1000f,
            steps = 0,
            colors =
                SliderDefaults.colors(
                    thumbColor = IAC.colors.primary,
                    activeTickColor = IAC.colors.primary,
                    activeTrackColor = IAC.colors.primary,
                ),
            valueRange = 0f..(total / 1000f),
            onValueChange = {
                exoPlayer.pause()
                current = 1000 * it.toLong()
            },
            onValueChangeFinished = {
                exoPlayer.seekTo(current)
                exoPlayer.play()
            },
            modifier = Modifier.width(IAC.theme.videoPreviewSize.width.dp),
        )
        Space()
        Text(
            msToString(total),
            style = IAC.fonts.body,
            color = IAC.colors.bubbleText,
        )
    }

    // Advance the displayed position once per second while playing
    if (playing) {
        // Keying on `current` restarts this effect after each increment, which produces the
        // one-second ticks. Any listener write to `current` also restarts the one-second wait.
        LaunchedEffect(current) {
            delay(1000)
            current += 1000
        }
    }

    // Keyed on the player, so it is released when a new url replaces it or this composable leaves
    // composition, not on recomposition.
    DisposableEffect(exoPlayer) {
        onDispose {
            // Releasing frees the player's decoder and media resources; the player must not be
            // used afterwards.
            exoPlayer.release()
        }
    }
}

/**
 * Works in whole seconds, so any sub-second remainder is dropped.
 */
fun msToString(_time: Long): String {
    var time = _time / 1000

    // Values under one second give an empty string, so both time labels are blank before playback
    // data arrives.
    if (time == 0L) return ""

    val s = time % 60
    // Tracing 3_725_000 ms: `time` is 3725, `s` is 5 and `time` becomes 62, then `m` is 2 and `h`
    // is 1, giving the prefix "1:2:". Minutes are never zero-padded.
    time = (time - s) / 60
    val m = time % 60
    val h = (time - m) / 60
    var ret = ""
    if (h > 0L) ret += "$h:"
    ret += "$m:"
    return ret + ift(s < 10L, "0$s", s.toString())
}
