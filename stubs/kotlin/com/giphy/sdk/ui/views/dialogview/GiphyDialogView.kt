// A stand-in for the GIF service's search view (com.giphy.sdk, not served): only the members the SDK calls.
// It is an empty view that searches nothing; a chosen GIF reaches the SDK through [listener].
package com.giphy.sdk.ui.views.dialogview

import android.content.Context
import android.widget.FrameLayout
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType

class GiphyDialogView(context: Context) : FrameLayout(context) {
    /**
     * Never called in this stub, unlike the real view.
     */
    var listener: Listener? = null

    interface Listener {
        fun didSearchTerm(term: String)
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onClosed(selectedContentType: GPHContentType)
        fun onFocusSearch()
    }
}
