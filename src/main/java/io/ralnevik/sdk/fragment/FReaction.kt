/*
 * Holds a parsed reaction: its string, plus user and message wrappers, each pairing a typename
 * with fragment data.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment

data class FReaction(
  val __typename: String,
  val reaction: String,
  val user: User,
  val message: Message,
) : Fragment.Data {
  data class User(
    val __typename: String,
    val fUser: FUser,
  )

  data class Message(
    val __typename: String,
    val fMessage: FMessage,
  )
}
