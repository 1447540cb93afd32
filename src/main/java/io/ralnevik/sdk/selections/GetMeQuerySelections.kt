/*
 * Describes the response of a query with two non-null root fields, me and memberships. me returns
 * a User with the shared FUser fragment fields plus block lists, notification settings and a
 * non-null list of devices, each device resolved through FDevice. memberships is a non-null list
 * of Member objects, each with FMember fields, a last_read_at timestamp and a required chat
 * resolved through FChat. Each nested list is declared above the list that embeds it, so it is
 * initialized first.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FChatSelections
import io.ralnevik.sdk.fragment.selections.FDeviceSelections
import io.ralnevik.sdk.fragment.selections.FMemberSelections
import io.ralnevik.sdk.fragment.selections.FUserSelections
import io.ralnevik.sdk.type.Chat
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.Device
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Member
import io.ralnevik.sdk.type.NotificationSetting
import io.ralnevik.sdk.type.User

object GetMeQuerySelections {
  /**
   * Each device entry reads __typename so the Device-only fragment can be matched before FDevice
   * fields are applied.
   */
  private val __devices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    ).selections(FDeviceSelections.__root)
    .build()
  )

  /**
   * blocks and blocked_by may be null lists but never hold null IDs; notification_settings is
   * selected with no sub-selections, so it is read as a single value.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(FUserSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "blocks",
      type = GraphQLID.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "blocked_by",
      type = GraphQLID.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "notification_settings",
      type = NotificationSetting.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "devices",
      type = Device.type.notNull().list().notNull()
    ).selections(__devices)
    .build()
  )

  /**
   * This chat selection matches the one in GetChatQuerySelections but is a separate list, so
   * changing one does not change the other.
   */
  private val __chat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf("Chat")
    ).selections(FChatSelections.__root)
    .build()
  )

  private val __memberships: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(FMemberSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "last_read_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "chat",
      type = Chat.type.notNull()
    ).selections(__chat)
    .build()
  )

  /**
   * The order is me first, then memberships.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(__me)
    .build(),
    CompiledField.Builder(
      name = "memberships",
      type = Member.type.notNull().list().notNull()
    ).selections(__memberships)
    .build()
  )
}
