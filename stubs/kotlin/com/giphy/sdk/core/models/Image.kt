// A stand-in for the GIF service's rendition model (com.giphy.sdk, not served): only the members the SDK calls.
package com.giphy.sdk.core.models

/** One rendition of a GIF. */
class Image(val gifUrl: String? = null)
