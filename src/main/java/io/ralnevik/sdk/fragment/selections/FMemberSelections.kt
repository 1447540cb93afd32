/*
 * Builds the compiled selections for the FMember fragment. Scalar fields are listed directly, and
 * user nests __user, which spreads FUserSelections, so a member carries the full FUser fields,
 * devices included.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.User

/**
 * Selections for the FMember fragment: the member's role, join time, user and chat id.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FMemberSelections {
  /**
   * Matches only User, and its fields come from FUserSelections.__root.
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
   * All five fields are non-null. chat_id is a plain ID, not a nested object, so only the chat's
   * id comes back and none of its fields. Declared last so __user is built first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = MemberRole.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "chat_id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
