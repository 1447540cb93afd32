/*
 * Exposes a companion ObjectType constant describing the GraphQL Subscription type.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
