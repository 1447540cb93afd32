/*
 * Holds the Apollo GraphQL fragment data for an entity event, pairing its event type with an
 * entity whose concrete kind is exposed through nullable per-type branches.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Fragment
import io.ralnevik.sdk.type.EntityEventType

data class FEntity(
  val __typename: String,
  val type: EntityEventType,
  val entity: Entity
) : Fragment.Data {
  /**
   * Each On* field holds that type's fragment data only when the response's concrete type matched
   * that branch, and is null otherwise.
   */
  data class Entity(
    val __typename: String,
    val onUser: OnUser?,
    val onMessage: OnMessage?,
    val onMember: OnMember?,
    val onChat: OnChat?
  )

  data class OnUser(
    val __typename: String,
    val fUser: FUser
  )

  data class OnMessage(
    val __typename: String,
    val fMessage: FMessage
  )

  data class OnMember(
    val __typename: String,
    val fMember: FMember
  )

  data class OnChat(
    val __typename: String,
    val fChat: FChat
  )
}
