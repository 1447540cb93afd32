/*
 * Builds the compiled selection tree for FMessage, which the message queries and FEntity's Message
 * branch both reuse. __root lists the message's scalars and nests the author through __user, which
 * spreads FUserSelections. Attachments and mentions are read through their own flat field lists
 * with no fragment. system, text, parent_id and reactions are nullable, and reactions is one
 * String rather than a list. parent_id matters to deliver in MessageActions, which adds a sent
 * message to chat.items only when it is null. These lists match the FMessage text in the query
 * documents field for field.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.Attachment
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLInt
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Latitude
import io.ralnevik.sdk.type.Longitude
import io.ralnevik.sdk.type.Mention
import io.ralnevik.sdk.type.SystemMessageType
import io.ralnevik.sdk.type.User

/**
 * Selections for the FMessage fragment; the author is read through FUser, attachments and mentions
 * field by field.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FMessageSelections {
  /**
   * The author comes through the FUser fragment, which itself nests FDevice, so each message
   * carries its author's devices too.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = FUserSelections.__root
    ).build()
  )

  /**
   * id, type and url are required; the media and location fields may be null.
   */
  private val __attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = AttachmentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = Latitude.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = Longitude.type
    ).build()
  )

  /**
   * All three mention fields are non-null, so a present mention always has a user_id, a username
   * and an Int offset.
   */
  private val __mentions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * attachments and mentions may be null as whole lists, but not their entries.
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
      name = "system",
      type = SystemMessageType.type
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
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parent_id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "reply_count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reactions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "chat_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = Attachment.type.notNull().list()
    ).selections(
      selections = __attachments
    ).build(),
    CompiledField.Builder(
      name = "mentions",
      type = Mention.type.notNull().list()
    ).selections(
      selections = __mentions
    ).build()
  )
}
