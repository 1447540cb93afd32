/*
 * Declares the Entities union, whose possible member types are Chat, Member, Message and User.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.UnionType

class Entities {
  companion object {
    val type: UnionType = UnionType("Entities", arrayOf(Chat.type, Member.type, Message.type,
        User.type))
  }
}
