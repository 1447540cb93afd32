/*
 * Compiled selections for a mutation that joins a chat. It returns a nullable Member whose fields
 * come from the shared FMember fragment, with __typename requested beside it.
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

public object JoinChatMutationSelections {
  /**
   * __typename with a Member-only fragment, matching how the invite mutations read a Member.
   */
  private val __join: List<CompiledSelection> = listOf(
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
   * The schema argument is named chat but takes its value from the operation variable id, so
   * callers supply id. Renaming either side alone breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "join",
      type = Member.type
    ).arguments(listOf(CompiledArgument.Builder("chat", CompiledVariable("id")).build())).selections(__join).build()
  )
}
