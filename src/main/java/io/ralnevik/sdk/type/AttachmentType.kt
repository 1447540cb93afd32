/*
 * The attachment kinds the server names. safeValueOf compares the raw string with every entry and
 * returns UNKNOWN__ for one matching none, e.g. "sticker", rather than throwing.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class AttachmentType(
  val rawValue: String,
) {
  image("image"),
  video("video"),
  audio("audio"),
  file("file"),
  vcard("vcard"),
  location("location"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AttachmentType", listOf("image", "video", "audio", "file", "vcard", "location"))

    fun safeValueOf(rawValue: String): AttachmentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
