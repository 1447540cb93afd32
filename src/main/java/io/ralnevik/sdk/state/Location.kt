package io.ralnevik.sdk.state

/** A location attachment's place; any part may be missing. */
data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
)
