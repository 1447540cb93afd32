/*
 * Exposes a companion ObjectType constant describing the GraphQL User type.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    public val type: ObjectType = ObjectType.Builder("User").build()
  }
}
