/*
 * Gives Compose previews one default audio URL string; the constructor also accepts a different
 * sequence.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AudioUrlProvider(
    override val values: Sequence<String> = sequenceOf(
        "https://file-examples.com/storage/fe0358100863d05afed02d2/2017/11/file_example_MP3_5MG.mp3"
    )
) : PreviewParameterProvider<String>
