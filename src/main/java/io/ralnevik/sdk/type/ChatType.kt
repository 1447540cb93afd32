package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class ChatType(
  val rawValue: String,
) {
  DM("DM"),
  Group("Group"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChatType", listOf("DM", "Group"))

    /**
     * Unknown or differently cased values such as "dm" give UNKNOWN__, never an exception.
     */
    fun safeValueOf(rawValue: String): ChatType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
