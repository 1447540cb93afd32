/*
 * Object type descriptor for InviteEvent, one of the MeEvent union's members.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class InviteEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InviteEvent").build()
  }
}
