package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent omits a field from the request, while Optional.Present(null) sends an explicit
 * null; every optional field accepts null.
 */
data class AttachmentInput(
  val address: Optional<String?> = Optional.Absent,
  val data: Optional<String?> = Optional.Absent,
  val duration: Optional<Int?> = Optional.Absent,
  val height: Optional<Int?> = Optional.Absent,
  val id: String,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val mime: Optional<String?> = Optional.Absent,
  val type: AttachmentType,
  val url: String,
  val width: Optional<Int?> = Optional.Absent,
)
