/*
 * The notification levels the server knows. The EnumType lists only the three real values;
 * UNKNOWN__ is what safeValueOf returns for any string matching none of them.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationSetting(
  val rawValue: String,
) {
  All("All"),
  Mentions("Mentions"),
  None("None"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NotificationSetting", listOf("All", "Mentions", "None"))

    fun safeValueOf(rawValue: String): NotificationSetting = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
