/*
 * Declares the GraphQL object type EntityEvent by name, with nothing else configured.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class EntityEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntityEvent").build()
  }
}
