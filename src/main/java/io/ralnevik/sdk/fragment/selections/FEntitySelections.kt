/*
 * Builds, as static lists, the compiled selection tree Apollo uses for the FEntity fragment.
 * __root asks for __typename, the event type and the entity. The entity field's selections branch
 * by concrete type through one inline fragment per union member. Each branch points at a private
 * list that repeats __typename and spreads the matching fragment's own __root, so the fields for
 * User, Message, Member and Chat come from the FUser, FMessage, FMember and FChat selection
 * objects. Changing one of those fragments therefore changes what an entity event carries.
 */
package io.ralnevik.sdk.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import io.ralnevik.sdk.type.Entities
import io.ralnevik.sdk.type.EntityEventType
import io.ralnevik.sdk.type.GraphQLString

/**
 * Selections for the FEntity fragment: what happened (type) and the entity, one inline fragment
 * per member of the Entities union.
 */
@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
public object FEntitySelections {
  /**
   * typeCondition and possibleTypes are both User, so this branch applies only when the entity's
   * __typename is User. The Message, Member and Chat lists below follow the same pattern for their
   * types.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = FUserSelections.__root
    ).build()
  )

  private val __onMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(
      selections = FMessageSelections.__root
    ).build()
  )

  private val __onMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = FMemberSelections.__root
    ).build()
  )

  /**
   * Chat reuses FChatSelections.__root, the same list that FInviteSelections nests under its to
   * field.
   */
  private val __onChat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf("Chat")
    ).selections(
      selections = FChatSelections.__root
    ).build()
  )

  /**
   * An entity of a type outside these four yields only __typename.
   */
  private val __entity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(
      selections = __onMessage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = __onMember
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Chat",
      possibleTypes = listOf("Chat")
    ).selections(
      selections = __onChat
    ).build()
  )

  /**
   * Declared last because object properties initialize in declaration order, and __entity and the
   * branch lists must already exist here. type is the generated EntityEventType enum, and entity
   * is the non-null Entities union, which is why its selections go through __entity.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EntityEventType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entity",
      type = Entities.type.notNull()
    ).selections(
      selections = __entity
    ).build()
  )
}
