/*
 * Compiled selections for a mutation that invites one user into a chat and returns the resulting
 * Member, read through the shared FMember fragment. The two arguments, chat and user, are bound by
 * name to operation variables with the same names. Renaming a variable in the operation needs the
 * matching CompiledVariable changed here too.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FMemberSelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Member

public object InviteUserMutationSelections {
  /**
   * __typename plus a fragment whose condition and only possible type are Member, so it applies to
   * every returned Member.
   */
  private val __invite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(FMemberSelections.__root).build()
  )

  /**
   * invite is marked notNull, so a null result is not part of this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invite",
      type = Member.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("chat",
        CompiledVariable("chat")).build(), CompiledArgument.Builder("user",
        CompiledVariable("user")).build())).selections(__invite).build()
  )
}
