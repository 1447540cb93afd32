/*
 * Lists the fields the FUser fragment reads from a User, in order, each with its GraphQL type and
 * nullability. Scalars are flat fields. The one nested object list, devices, gets its own
 * selection list that hands each element to FDeviceSelections.__root. FReactionSelections and the
 * login and register selections embed __root, so a field added here reaches all of them.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.AppUserRole
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.Device
import io.ralnevik.sdk.type.GraphQLBoolean
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.OnlineStatus

/**
 * Selections for the FUser fragment; each device is read through FDevice.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FUserSelections {
  /**
   * Per-device selections are __typename, then a fragment on Device only that carries FDevice's
   * fields. The devices field wraps these as Device.type.notNull().list().notNull(), that is
   * [Device!]!. Both the list and every element must be present, though the list may be empty.
   */
  private val __devices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    ).selections(
      selections = FDeviceSelections.__root
    ).build()
  )

  /**
   * display_name, description, image and is_bot may be null; the rest are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last_seen",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_bot",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OnlineStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "app_role",
      type = AppUserRole.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "devices",
      type = Device.type.notNull().list().notNull()
    ).selections(
      selections = __devices
    ).build()
  )
}
