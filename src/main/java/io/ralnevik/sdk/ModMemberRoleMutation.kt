/*
 * Defines the ModMemberRole GraphQL mutation, which sends one ModMemberInput variable and reads
 * back a single Boolean field, modMember. Because it is a data class, equals and hashCode come
 * from input. serializeVariables hands the instance to the generated variables adapter, and
 * adapter() parses the response into Data.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import io.ralnevik.sdk.adapter.ModMemberRoleMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.ModMemberRoleMutation_VariablesAdapter
import io.ralnevik.sdk.selections.ModMemberRoleMutationSelections
import io.ralnevik.sdk.type.ModMemberInput

data class ModMemberRoleMutation(
  val input: ModMemberInput,
) : Mutation<ModMemberRoleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The default-boolean flag is read from the adapter context on each call, so the
    // CustomScalarAdapters passed in decides it.
    ModMemberRoleMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): CompositeAdapter<Data> = ModMemberRoleMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Mutation type and uses the generated selections for
   * modMember.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
  .selections(selections = ModMemberRoleMutationSelections.__root)
  .build()

  data class Data(
    val modMember: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
      "2283493459f648e1e2a014d2ca0960ba87b5f5a861346d9fd9ee57f0d2f36a70"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $input and Kotlin does not try string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ModMemberRole(${'$'}input: ModMemberInput!) { modMember(input: ${'$'}input) }"

    /**
     * Follows the operation name inside the document, not the Kotlin class name.
     */
    const val OPERATION_NAME: String = "ModMemberRole"
  }
}
