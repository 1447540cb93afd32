/*
 * Defines the EthLogin GraphQL mutation for the Apollo Kotlin runtime. The EthLoginInput object is
 * written as the $input variable. The response's data object is parsed by adapter() into Data,
 * whose nullable ethLogin holds a token and a User. User combines the fields of the FUser
 * fragment, kept as one fUser object, with blocks, blocked_by and role, which the mutation selects
 * outside the fragment.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.adapter.EthLoginMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.EthLoginMutation_VariablesAdapter
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.selections.EthLoginMutationSelections
import io.ralnevik.sdk.type.EthLoginInput
import io.ralnevik.sdk.type.UserRole

data class EthLoginMutation(
  val input: EthLoginInput,
) : Mutation<EthLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EthLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = EthLoginMutation_ResponseAdapter.Data._obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  ).selections(EthLoginMutationSelections.__root).build()

  data class Data(
    val ethLogin: EthLogin?,
  ) : Mutation.Data

  data class EthLogin(
    val token: String,
    val user: User,
  )

  data class User(
    val __typename: String,
    val blocks: List<String>?,
    val blocked_by: List<String>?,
    val role: UserRole,
    val fUser: FUser,
  )

  companion object {
    const val OPERATION_ID: String =
        "14b801afc1006a55a8935195f14a9c470d1c377915d13620337d01a6e6c1b12b"

    val OPERATION_DOCUMENT: String
      get() = "mutation EthLogin(\$input: EthLoginInput!) { ethLogin(input: \$input) { token user { __typename ...FUser blocks blocked_by role } } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }"

    const val OPERATION_NAME: String = "EthLogin"
  }
}
