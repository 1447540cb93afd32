/*
 * Describes the FReply fragment's shape: a non-null message field whose contents are
 * FMessageSelections.__root, wrapped with a __typename like the other nested objects.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.Message

/**
 * Selections for the FReply fragment: the reply message, read through FMessage.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FReplySelections {
  /**
   * __typename comes first, then a fragment on Message only, so the nested object carries
   * FMessage's fields.
   */
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(
      selections = FMessageSelections.__root
    ).build()
  )

  /**
   * The reply itself selects nothing beyond its __typename and that message.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = Message.type.notNull()
    ).selections(
      selections = __message
    ).build()
  )
}
