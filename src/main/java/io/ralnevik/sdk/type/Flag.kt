/*
 * Declares the GraphQL object type Flag by name, with no interfaces added.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Flag {
  companion object {
    val type: ObjectType = ObjectType.Builder("Flag").build()
  }
}
