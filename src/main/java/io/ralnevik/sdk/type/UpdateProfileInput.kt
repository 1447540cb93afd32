/*
 * Holds profile changes with no required field; all default to Absent, so only Present values get
 * serialized.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.Optional

data class UpdateProfileInput(
  val display_name: Optional<String?> = Optional.Absent,
  val image: Optional<String?> = Optional.Absent,
  val notification_setting: Optional<NotificationSetting?> = Optional.Absent,
  val status: Optional<OnlineStatus?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent
)
