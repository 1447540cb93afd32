/*
 * Declares the FDelete fragment's selections, which hold the deleted entity's __typename, its id
 * and its kind as a DeleteEntity value.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.DeleteEntity
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FDeleteSelections {
  /**
   * All three fields are wrapped in notNull(), so none may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = DeleteEntity.type.notNull()
    ).build()
  )
}
