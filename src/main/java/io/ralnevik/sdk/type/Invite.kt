/*
 * Provides the Apollo schema descriptor for the GraphQL object type named Invite.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Invite {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Invite").build()
  }
}
