/*
 * Provides the Apollo schema descriptor for the GraphQL object type named NFTConfig.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class NFTConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NFTConfig").build()
  }
}
