/*
 * Holds the compiled selection tree for a query that fetches one user. The nullable user field
 * takes its id argument from the operation variable id. It gets its fields from the shared FUser
 * fragment selections. __user must be declared before __root because object properties initialize
 * in order.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FUserSelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.User

public object GetUserQuerySelections {
  /**
   * __typename is requested with the fragment, so the parser can check the returned type against
   * the fragment's only possible type, User.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User"
      )
    ).selections(FUserSelections.__root).build()
  )

  /**
   * user is nullable, so the result can be null when no user matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(
        CompiledArgument.Builder("id",
            CompiledVariable("id")).build())).selections(__user).build()
  )
}
