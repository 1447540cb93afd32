/*
 * Builds the compiled selections Apollo uses for the FInvite fragment. __root asks for __typename
 * and the non-null by and to objects. Each of those repeats __typename and spreads the FUser or
 * FChat fragment's own selections, so an invite carries every field those two fragments define.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.Chat
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.User

/**
 * Selections for the FInvite fragment: who invited (FUser) and to which chat (FChat).
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FInviteSelections {
  /**
   * Only a User can match, since both the condition and the possible types are User.
   */
  private val __by: List<CompiledSelection> = listOf(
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
   * Only a Chat can match, and its fields come from FChatSelections.__root.
   */
  private val __to: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf("Chat")
    ).selections(
      selections = FChatSelections.__root
    ).build()
  )

  /**
   * Declared after __by and __to because object properties initialize in order, so those lists
   * must exist when __root is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "by",
      type = User.type.notNull()
    ).selections(
      selections = __by
    ).build(),
    CompiledField.Builder(
      name = "to",
      type = Chat.type.notNull()
    ).selections(
      selections = __to
    ).build()
  )
}
