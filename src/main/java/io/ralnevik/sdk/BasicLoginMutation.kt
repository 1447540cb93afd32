/*
 * Sends an email and password as a GraphQL mutation and models the returned token and user record.
 * Apollo writes the two variables through serializeVariables, sends the text from document(), and
 * turns the JSON reply into Data through the adapter from adapter(). rootField pairs the same
 * selection set with the schema's Mutation root type. Data.basicLogin is nullable, so a reply with
 * no login payload still parses and shows up as null.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.BasicLoginMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.BasicLoginMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.BasicLoginMutationSelections
import io.ralnevik.sdk.type.UserRole

data class BasicLoginMutation(
  val email: String,
  val password: String
) : Mutation<BasicLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The flag for writing boolean variables that have default values comes from the shared
    // adapter context, not from this operation.
    BasicLoginMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      BasicLoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
      .selections(BasicLoginMutationSelections.__root)
      .build()

  data class Data(
    val basicLogin: BasicLogin?
  ) : Mutation.Data

  data class BasicLogin(
    val token: String,
    val user: User
  )

  /**
   * The fields named directly in the query are held here, and fUser carries the FUser fragment's
   * fields read from the same JSON object.
   */
  data class User(
    val __typename: String,
    val blocks: List<String>?,
    val blocked_by: List<String>?,
    val role: UserRole,
    val fUser: FUser
  )
  companion object {
    const val OPERATION_ID: String = "d48b1ace1a1e35a0719e408eab4a5364a9e3ce19957a081ea1f168e4256e2d8f"

    /**
     * The getter builds the text on each read. The FUser and FDevice fragment definitions are
     * appended because the query spreads FUser, which in turn spreads FDevice. The backslash
     * before each dollar sign stops Kotlin from treating the variable names as templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation BasicLogin(\$email: String!, \$password: String!) { basicLogin(email: \$email, password: \$password) { token user { __typename ...FUser blocks blocked_by role } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"


    const val OPERATION_NAME: String = "BasicLogin"
  }
}
