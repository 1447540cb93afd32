/*
 * Describes a GraphQL query that fetches a page of users and reads each one as a type name plus
 * the fields of the FUser fragment. The Apollo runtime uses id, document and name to identify the
 * operation. It calls serializeVariables to write count and offset, and uses adapter() to parse
 * the JSON reply into Data. rootField gives the selection tree that starts at the Query root type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.adapter.ListUsersQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.ListUsersQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.ListUsersQuerySelections

/**
 * Both arguments default to Optional.Absent, so an unset count or offset is left out of the
 * variables instead of being sent as null.
 */
data class ListUsersQuery(
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<ListUsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The last argument passes on the context's setting for default boolean values; this query has
    // only Int variables.
    ListUsersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = ListUsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  ).selections(ListUsersQuerySelections.__root).build()

  data class Data(
    val users: List<User>,
  ) : Query.Data

  /**
   * The fields from the ...FUser spread are kept together in fUser, and __typename stays beside
   * them.
   */
  data class User(
    val __typename: String,
    val fUser: FUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "e750cd12c48f9cd164ac37d5186e8cff30a9e8d145c1d20fc3479861ea2e561a"

    /**
     * The getter builds the string on each read. It carries the FUser and FDevice fragment
     * definitions because FUser's devices field spreads ...FDevice, and GraphQL needs every
     * fragment the query uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListUsers(\$count: Int, \$offset: Int) { users(count: \$count, offset: \$offset) { __typename ...FUser } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"

    const val OPERATION_NAME: String = "ListUsers"
  }
}
