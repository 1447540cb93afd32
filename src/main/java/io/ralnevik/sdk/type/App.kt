/*
 * Holds the GraphQL object type named App as one shared companion constant.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class App {
  companion object {
    val type: ObjectType = ObjectType.Builder("App").build()
  }
}
