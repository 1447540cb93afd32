/*
 * Declares the GraphQL union BroadcastEvent, whose two possible members are the object types
 * DeleteEvent and EntityEvent.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

class BroadcastEvent {
  companion object {
    val type: UnionType = UnionType("BroadcastEvent", arrayOf<ObjectType>(
      DeleteEvent.type,
      EntityEvent.type)
    )
  }
}
