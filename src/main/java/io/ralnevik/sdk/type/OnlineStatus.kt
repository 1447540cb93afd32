package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class OnlineStatus(
  val rawValue: String,
) {
  Online("Online"),
  Offline("Offline"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OnlineStatus", listOf("Online", "Offline"))

    /**
     * UNKNOWN__ is also the status a new User starts with before its first update.
     */
    fun safeValueOf(rawValue: String): OnlineStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
