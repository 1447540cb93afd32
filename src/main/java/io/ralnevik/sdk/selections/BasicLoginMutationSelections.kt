/*
 * Builds the selection tree for the basicLogin mutation: the email and password variables passed
 * as arguments, and an Auth result holding a token and the logged-in user. The user is read
 * through FUserSelections.__root plus three fields outside that fragment: blocks, blocked_by and
 * role. The lists nest inside out: user feeds basicLogin, which feeds __root.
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

/**
 * Selection tree for the email and password login; same shape as the login mutation.
 */
object BasicLoginMutationSelections {
  /**
   * blocks and blocked_by are [ID!]: the list itself may be null but never holds a null id, while
   * role is required.
   */
  private val user: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "__typename", GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "User", listOf(
          "User"
        )
      ).selections(FUserSelections.__root).build(),
      CompiledField.Builder(
        "blocks", GraphQLID.type.notNull().list()
      ).build(),
      CompiledField.Builder(
        "blocked_by", GraphQLID.type.notNull().list()
      ).build(),
      CompiledField.Builder(
        "role", UserRole.type.notNull()
      ).build()
  )

  /**
   * Inside a present Auth, both token and user are non-null.
   */
  private val basicLogin: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "token", GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        "user", User.type.notNull()
      ).selections(user).build()
  )

  /**
   * basicLogin itself is nullable, so callers must handle a null Auth result.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        "basicLogin", Auth.type
      ).arguments(listOf(
          CompiledArgument.Builder(
            "email", CompiledVariable("email")
          ).build(), 
          CompiledArgument.Builder(
            "password", CompiledVariable("password")
          ).build()
        )).selections(basicLogin).build()
  )
}
