/*
 * Holds the GraphQL object type Attachment, built once as a companion constant.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Attachment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Attachment").build()
  }
}
