/*
 * Provides the Apollo schema descriptor for the GraphQL object type named Member.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Member {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Member").build()
  }
}
