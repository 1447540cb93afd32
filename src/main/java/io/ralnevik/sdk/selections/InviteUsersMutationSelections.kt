/*
 * Compiled selections for a mutation that invites several users into a chat in one call. It has
 * the same shape as the single invite, with three differences. The field is inviteMany, the second
 * argument is users bound to the variable users, and the result is a list whose elements are each
 * read through FMember fragment selections.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.fragment.selections.FMemberSelections
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Member

public object InviteUsersMutationSelections {
  /**
   * Applied to each list element, not to the list: every Member gets its own __typename and
   * fragment fields.
   */
  private val __inviteMany: List<CompiledSelection> = listOf(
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
   * Read inside out: the inner notNull() makes each element non-null, list() wraps it, and the
   * outer notNull() makes the list itself non-null, giving [Member!]!. An empty list fits this
   * type, but a null list or a null element does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inviteMany",
      type =
          Member.type.notNull().list().notNull()
    ).arguments(listOf(CompiledArgument.Builder("chat",
        CompiledVariable("chat")).build(), CompiledArgument.Builder("users",
        CompiledVariable("users")).build())).selections(__inviteMany).build()
  )
}
