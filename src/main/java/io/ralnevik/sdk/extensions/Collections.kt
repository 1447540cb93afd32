package io.ralnevik.sdk.extensions

// True when at least one element is non-null and matches the predicate.
inline fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean =
    this.firstOrNull(predicate) != null
