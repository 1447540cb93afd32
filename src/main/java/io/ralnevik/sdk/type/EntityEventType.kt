package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class EntityEventType(
  val rawValue: String,
) {
  Created("Created"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("EntityEventType", listOf("Created"))

    /**
     * Only "Created" is recognised; every other event name is read as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EntityEventType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
