/*
 * Holds the fields selected for a user by the FUser fragment. Timestamps are kotlinx Instant
 * values, and the status and role use generated enum types.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import io.ralnevik.sdk.type.AppUserRole
import io.ralnevik.sdk.type.OnlineStatus
import kotlinx.datetime.Instant

public data class FUser(
  public val __typename: String,
  public val id: String,
  public val updated_at: Instant,
  public val created_at: Instant,
  public val last_seen: Instant,
  public val username: String,
  public val display_name: String?,
  public val description: String?,
  public val image: String?,
  public val is_bot: Boolean?,
  public val status: OnlineStatus,
  public val app_role: AppUserRole,
  public val devices: List<Device>,
) : Fragment.Data {
  /**
   * Pairs each device's __typename with the data of its FDevice fragment.
   */
  public data class Device(
    public val __typename: String,
    public val fDevice: FDevice,
  )
}
