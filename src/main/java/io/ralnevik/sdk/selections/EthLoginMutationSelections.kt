/*
 * Describes the response shape of a login mutation: the root field ethLogin, fed by the input
 * variable, returns an Auth object holding a token and a user. The user selection combines
 * __typename, the shared FUser fragment fields, two block lists and a role. Pieces are declared
 * bottom-up because object properties initialize in order, so __user must exist before __ethLogin
 * and both before __root.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FUserSelections
import io.ralnevik.sdk.type.Auth
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.User
import io.ralnevik.sdk.type.UserRole

object EthLoginMutationSelections {
  /**
   * The fragment applies only when the returned __typename is User, which is why __typename is
   * selected beside it; blocks and blocked_by may be null lists but never hold null IDs.
   */
  private val __user: List<CompiledSelection> = listOf(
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
      name = "role",
      type = UserRole.type.notNull()
    ).build()
  )

  private val __ethLogin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user)
    .build()
  )

  /**
   * ethLogin has no notNull, so the mutation may return null here, while token and user are
   * required whenever an Auth object is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ethLogin",
      type = Auth.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build())
    ).selections(__ethLogin)
    .build()
  )
}
