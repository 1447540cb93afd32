/*
 * Declares the FDevice fragment's selections: __typename, id, two DateTime timestamps and the
 * fields ik, spk, pks and opk. The FUser device adapter reads these fields through the FDevice
 * fragment.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.DateTime
import io.ralnevik.sdk.type.GraphQLID
import io.ralnevik.sdk.type.GraphQLString

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FDeviceSelections {
  /**
   * Every field is non-null; opk is a non-null list of non-null strings, so neither the list
   * itself nor any of its elements may be null.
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
      name = "created_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ik",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "spk",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pks",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "opk",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )
}
