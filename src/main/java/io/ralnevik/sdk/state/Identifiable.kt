package io.ralnevik.sdk.state

/** Anything a PagerList shows: rows are keyed by id. */
interface Identifiable {
    /**
     * Must be unique within a list; Pager skips fetched items whose id it already holds.
     */
    val id: String
}
