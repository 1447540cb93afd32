/*
 * Defines a GraphQL query that fetches a single user by ID through Apollo Kotlin. An instance
 * carries the id variable. The client reads id(), document() and name() to identify the operation,
 * and serializeVariables writes id into the request JSON through the variables adapter. adapter()
 * parses the response into Data, whose User wraps the FUser fragment fields.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetUserQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.GetUserQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.GetUserQuerySelections

data class GetUserQuery(
  val id: String,
) : Query<GetUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Query root, so the
   * GetUserQuerySelections tree describes the whole response object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder( name = "data",
      type = io.ralnevik.sdk.type.Query.type
  ).selections(selections = GetUserQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The context flag is passed through unchanged, so each client setting decides how boolean
    // variables with defaults are written, not this query.
    GetUserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = GetUserQuery_ResponseAdapter.Data.obj()

  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment so the parsed object still records the concrete type
   * name.
   */
  data class User(
    val __typename: String,
    val fUser: FUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "fd0894e0f46632923155ac325200ecebde3374290396846978164ccc8533af25"

    const val OPERATION_NAME: String = "GetUser"

    /**
     * The dollar signs are written as ${'$'} so Kotlin does not read $id as a string template.
     * FDevice is appended because FUser spreads it for devices.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUser(${'$'}id: ID!) { user(id: ${'$'}id) { __typename ...FUser } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"
  }
}
