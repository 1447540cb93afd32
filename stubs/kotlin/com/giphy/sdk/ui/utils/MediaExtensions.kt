// A stand-in for the GIF service's media helpers (com.giphy.sdk, not served): only the members the SDK calls.
package com.giphy.sdk.ui.utils

import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType

/** The media's rendition of [type], if it has one. */
fun Media.imageWithRenditionType(type: RenditionType): Image? = images[type]
