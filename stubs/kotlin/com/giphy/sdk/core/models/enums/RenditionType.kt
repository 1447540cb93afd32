// A stand-in for the GIF service's rendition kinds (com.giphy.sdk, not served): only the members the SDK calls.
package com.giphy.sdk.core.models.enums

/**
 * The real SDK has more kinds.
 */
enum class RenditionType { fixedWidth }
