package io.ralnevik.sdk

import java.security.MessageDigest

/**
 * Hashes the UTF-8 bytes of the string with SHA-256 and returns 64 lowercase hex characters, two
 * per byte; an empty string still yields a full 64-character digest.
 */
fun String.sha256(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // "%02x" keeps leading zeros, so a byte of 10 becomes "0a" rather than "a".
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}
