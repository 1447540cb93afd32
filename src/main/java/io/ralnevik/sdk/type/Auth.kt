/*
 * Holds the GraphQL object type named Auth as a single companion value.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Auth {
  companion object {
    val type: ObjectType = ObjectType.Builder("Auth").build()
  }
}
