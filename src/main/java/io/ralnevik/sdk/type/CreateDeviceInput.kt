/*
 * Input object with required device_type, ik, opk, pks and spk; fcm_token stays Absent, and so is
 * omitted from the request, unless set.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class CreateDeviceInput(
  val device_type: DeviceType,
  val fcm_token: Optional<String?> = Optional.Absent,
  val ik: String,
  val opk: List<String>,
  val pks: String,
  val spk: String,
)
