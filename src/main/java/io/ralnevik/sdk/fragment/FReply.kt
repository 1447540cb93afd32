/*
 * Holds a parsed reply: a message wrapper pairing its typename with message fragment data.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment

data class FReply(
  val __typename: String,
  val message: Message,
) : Fragment.Data {
  data class Message(
    val __typename: String,
    val fMessage: FMessage,
  )
}
