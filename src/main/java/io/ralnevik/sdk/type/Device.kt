/*
 * Declares the GraphQL object type Device by name through an empty builder.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Device {
  companion object {
    val type: ObjectType = ObjectType.Builder("Device").build()
  }
}
