/*
 * The kinds of entity a deletion names. safeValueOf compares raw strings case-sensitively, so
 * "message" yields UNKNOWN__, not Message.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class DeleteEntity(
  val rawValue: String,
) {
  Message("Message"),
  Member("Member"),
  Chat("Chat"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeleteEntity", listOf("Message", "Member", "Chat"))

    fun safeValueOf(rawValue: String): DeleteEntity = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
