/*
 * Immutable holder for one device record from a GraphQL fragment, with two timestamps, three
 * string keys and a list-valued opk field.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import kotlinx.datetime.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class FDevice(
  val __typename: String,
  val id: String,
  val created_at: Instant,
  val updated_at: Instant,
  val ik: String,
  val spk: String,
  val pks: String,
  val opk: List<String>,
) : Fragment.Data
