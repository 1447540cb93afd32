package io.ralnevik.sdk.ui.views

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.utils.imageWithRenditionType
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView

/**
 * Giphy dialog listener that passes the chosen GIF's URL to [onUri], preferring the
 * fixed-width rendition and falling back to the content URL, then the source.
 */
internal class GifPickerListener(
    private val onUri: (String) -> Unit,
) : GiphyDialogView.Listener {
    override fun didSearchTerm(term: String) {}

    override fun onGifSelected(
        media: Media,
        searchTerm: String?,
        selectedContentType: GPHContentType,
    ) {
        // The first non-null of the three wins, so a missing fixed-width rendition or content URL
        // falls through to the next source.
        val url = media.imageWithRenditionType(RenditionType.fixedWidth)?.gifUrl
            ?: media.contentUrl
            ?: media.source
        // When all three are null the selection is dropped and onUri is never called.
        if (url != null) onUri(url)
    }

    override fun onClosed(selectedContentType: GPHContentType) {}

    override fun onFocusSearch() {}
}
