/*
 * Describes the response shape of the FReaction fragment as Apollo compiled selections: the
 * reaction string plus a user and a message. Each of these nested objects is read through another
 * fragment's selection list. The two private lists are built first and then embedded in __root, so
 * __root ties FUserSelections and FMessageSelections into one tree.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Message
import io.ralnevik.sdk.type.User

/**
 * Selections for the FReaction fragment: the reaction, who reacted (FUser) and to what (FMessage).
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FReactionSelections {
  /**
   * The user object carries its __typename, then a fragment limited to User whose fields are
   * exactly FUserSelections.__root.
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
   * The message follows the same pattern, reusing FMessageSelections.__root.
   */
  private val __message: List<CompiledSelection> = listOf(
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
   * All four fields are non-null, so a response missing user or message does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reaction",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = Message.type.notNull()
    ).selections(
      selections = __message
    ).build()
  )
}
