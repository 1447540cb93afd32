/*
 * Describes the response shape of the users query for Apollo. The single field is a paged list
 * whose User objects take all their fields from the shared user fragment.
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
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.User

object ListUsersQuerySelections {
  /**
   * Must stay above __root: object properties initialize in declaration order, so if this came
   * later, __root would capture null. __typename is selected so the User fragment applies only to
   * objects reported as User.
   */
  private val users: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "User", listOf(
          "User"
        )
      ).selections(FUserSelections.__root).build()
  )

  /**
   * The type reads [User!]!, so neither the list nor any element may be null. The count and offset
   * arguments take their values from the same-named operation variables at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "users", User.type.notNull().list().notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
            "count", CompiledVariable("count")
          ).build(),
          CompiledArgument.Builder(
            "offset", CompiledVariable("offset")
          ).build()
        )).selections(users).build()
  )
}
