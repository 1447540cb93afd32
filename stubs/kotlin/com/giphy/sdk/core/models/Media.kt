// A stand-in for the GIF service's media model (com.giphy.sdk, not served): only the members the SDK calls.
package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.RenditionType

/** One GIF: its page URL, its source and its renditions. */
class Media(val contentUrl: String? = null, val source: String? = null, val images: Map<RenditionType, Image> = mapOf())
