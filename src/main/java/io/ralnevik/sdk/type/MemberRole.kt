package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.EnumType

enum class MemberRole(
  val rawValue: String,
) {
  Owner("Owner"),
  Admin("Admin"),
  Member("Member"),

  /**
   * Stands for any value this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MemberRole", listOf("Owner", "Admin", "Member"))

    /**
     * A role the client does not list, or one cased differently, becomes UNKNOWN__, not Member.
     */
    fun safeValueOf(rawValue: String): MemberRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
