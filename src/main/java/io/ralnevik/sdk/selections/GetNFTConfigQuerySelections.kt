/*
 * Describes the response shape of a query that reads the app's NFT settings, as Apollo compiled
 * selections. The shape is a non-null app object holding a nullable nft object with four non-null
 * fields. Each outer field takes the inner list through selections(), and object properties
 * initialize top to bottom. So __nft must stay above __app, and __app above __root, or the outer
 * field would capture a list that is still null.
 */
package io.ralnevik.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.App
import io.ralnevik.sdk.type.GraphQLBoolean
import io.ralnevik.sdk.type.GraphQLString
import io.ralnevik.sdk.type.NFTConfig

public object GetNFTConfigQuerySelections {
  /**
   * All four leaves are notNull while nft itself is nullable, so missing NFT settings come back as
   * a null nft, not as empty fields.
   */
  private val __nft: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nft_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contract_address",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __app: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nft",
      type = NFTConfig.type
    ).selections(__nft).build()
  )

  /**
   * The operation reads this list as its entry point; app takes no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app",
      type = App.type.notNull()
    ).selections(__app).build()
  )
}
