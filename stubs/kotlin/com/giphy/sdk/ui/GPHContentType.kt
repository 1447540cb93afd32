// A stand-in for the GIF service's content kinds (com.giphy.sdk, not served): only the members the SDK calls.
package com.giphy.sdk.ui

/**
 * The real SDK has more kinds.
 */
enum class GPHContentType { gif }
