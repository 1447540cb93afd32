/*
 * Carries fragment data whose by and to parts each pair a typename with an FUser or FChat
 * fragment.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment

data class FInvite(
  val __typename: String,
  val by: By,
  val to: To
) : Fragment.Data {
  data class By(
    val __typename: String,
    val fUser: FUser
  )

  data class To(
    val __typename: String,
    val fChat: FChat
  )
}
