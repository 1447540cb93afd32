/*
 * Holds a deleted entity's __typename, id and DeleteEntity kind.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import io.ralnevik.sdk.type.DeleteEntity

data class FDelete(
  val __typename: String,
  val id: String,
  val kind: DeleteEntity
) : Fragment.Data
