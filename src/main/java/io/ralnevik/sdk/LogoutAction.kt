/*
 * Suspending wrapper that hands logout entirely to API.onLogout.
 */
package io.ralnevik.sdk

suspend fun performLogout() {
    API.onLogout()
}
