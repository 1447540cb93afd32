/*
 * Declares the GraphQL object type DeleteEvent by name, with no interfaces added.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class DeleteEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteEvent").build()
  }
}
