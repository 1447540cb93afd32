/*
 * Describes the response of a query with no arguments that lists invites. The root field invites
 * is a non-null list of non-null Invite objects, each carrying created and updated timestamps plus
 * a required user and chat. User and chat are resolved through the shared FUser and FChat
 * fragments, each guarded by its own __typename. Nested lists are declared before the ones that
 * embed them, since object properties initialize in order.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FChatSelections
import io.ralnevik.sdk.fragment.selections.FUserSelections
import io.ralnevik.sdk.type.Chat
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Invite
import io.ralnevik.sdk.type.User

object GetInvitesQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(FUserSelections.__root)
    .build()
  )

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

  private val __invites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user)
    .build(),
    CompiledField.Builder(
      name = "chat",
      type = Chat.type.notNull()
    ).selections(__chat)
    .build()
  )

  /**
   * With notNull on both the element and the list, an empty list is the only way to report no
   * invites; neither the list nor any entry may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invites",
      type = Invite.type.notNull().list().notNull()
    ).selections(__invites)
    .build()
  )
}
