package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType(
  val rawValue: String,
) {
  Android("Android"),
  IOS("IOS"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeviceType", listOf("Android", "IOS"))

    /**
     * The match on rawValue is exact, so "iOS" or "android" fall to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
