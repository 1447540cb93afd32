/*
 * Input for creating a group: name is required, and any field left Absent is omitted from the
 * request, unlike Present(null).
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class CreateGroupInput(
  val _private: Optional<Boolean?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val image: Optional<String?> = Optional.Absent,
  val invites: Optional<List<String?>?> = Optional.Absent,
  val name: String,
)
