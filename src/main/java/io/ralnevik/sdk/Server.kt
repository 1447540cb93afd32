/*
 * Derives the HTTP and WebSocket base URLs for one host, adding the s scheme suffix when ssl is
 * true.
 */
package io.ralnevik.sdk

object Server {
    val ssl = true
    val host = "api.messenger.example"
    val http = "http${if (ssl) "s" else ""}://$host"
    val ws = "ws${if (ssl) "s" else ""}://$host"
}
