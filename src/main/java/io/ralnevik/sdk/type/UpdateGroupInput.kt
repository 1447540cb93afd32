/*
 * Describes a group update keyed by id; Absent fields are left out, Present(null) sends explicit
 * null.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class UpdateGroupInput(
  val _private: Optional<Boolean?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val id: String,
  val image: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
)
