/*
 * Describes, as a fixed tree of compiled selections, which fields of a chat the FChat fragment
 * requests and their GraphQL types. __root lists the chat's scalar fields along with two nested
 * object fields. Each of those nested fields selects __typename plus the fields defined by
 * FMemberSelections or FMessageSelections, included through a fragment whose type condition names
 * Member or Message.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.ChatType
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.GraphQLBoolean
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLInt
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Member
import io.ralnevik.sdk.type.Message
import io.ralnevik.sdk.type.NotificationSetting

/**
 * Silences the warnings for fully qualified names and unused expressions across this object.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FChatSelections {
  /**
   * Each member object gets __typename and the FMemberSelections fields, applied only where the
   * object's type is Member.
   */
  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = FMemberSelections.__root
    ).build()
  )

  /**
   * Same shape as __members, but for the chat's last message, using FMessageSelections and the
   * Message type.
   */
  private val __last_message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(
      selections = FMessageSelections.__root
    ).build()
  )

  /**
   * notNull() marks required fields; name, description, image, last_message and
   * notification_setting stay nullable, and members is a non-null list whose elements are also
   * non-null.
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
      name = "kind",
      type = ChatType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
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
      name = "_private",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "encrypted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unread_count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "members",
      type = Member.type.notNull().list().notNull()
    ).selections(
      selections = __members
    ).build(),
    CompiledField.Builder(
      name = "last_message",
      type = Message.type
    ).selections(
      selections = __last_message
    ).build(),
    CompiledField.Builder(
      name = "notification_setting",
      type = NotificationSetting.type
    ).build()
  )
}
