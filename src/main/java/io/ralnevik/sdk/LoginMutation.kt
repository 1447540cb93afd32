/*
 * Describes a GraphQL mutation that sends one LoginInput and gets back a token and the logged-in
 * user. The runtime writes the input through serializeVariables and parses the reply through
 * adapter() into Data. It then reaches the user through Login. The user holds the FUser fragment
 * fields in fUser, plus blocks, blocked_by and role, which the mutation selects directly.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.adapter.LoginMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.LoginMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.LoginMutationSelections
import io.ralnevik.sdk.type.LoginInput
import io.ralnevik.sdk.type.UserRole

/**
 * The input is not Optional, which matches the non-null $input: LoginInput! in the document, so it
 * is always written.
 */
data class LoginMutation(
  val input: LoginInput,
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(LoginMutationSelections.__root).build()

  data class Data(
    val login: Login?,
  ) : Mutation.Data

  data class Login(
    val token: String,
    val user: User,
  )

  /**
   * blocks, blocked_by and role are selected next to ...FUser rather than inside it, so they sit
   * here and not in fUser. The two lists may be null, but role may not.
   */
  data class User(
    val __typename: String,
    val blocks: List<String>?,
    val blocked_by: List<String>?,
    val role: UserRole,
    val fUser: FUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "15def36b648d685bedd10627e1840cbde298f5074cd4e470aa4545dc984edb2d"

    /**
     * The same FUser and FDevice fragment definitions as in the user list query follow the
     * mutation, because the user selection spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation Login(\$input: LoginInput!) { login(input: \$input) { token user { __typename ...FUser blocks blocked_by role } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"

    const val OPERATION_NAME: String = "Login"
  }
}
