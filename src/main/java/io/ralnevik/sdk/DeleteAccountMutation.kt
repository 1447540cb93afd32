/*
 * Defines the GraphQL mutation DeleteAccount, which has no variables and whose reply is a single
 * Boolean field. The runtime sends document(), id() and name(), skips variable writing, and parses
 * the reply into Data through adapter() and rootField().
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.DeleteAccountMutation_ResponseAdapter
import io.ralnevik.sdk.selections.DeleteAccountMutationSelections

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
  /**
   * The class holds no state, so any two instances are equal. For example, DeleteAccountMutation()
   * == DeleteAccountMutation() is true.
   */
  override fun equals(other: Any?): Boolean  = other != null && other::class == this::class

  /**
   * Hashing by class keeps hashCode consistent with the class-only equals.
   */
  override fun hashCode(): Int  = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This operation has no variables
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(DeleteAccountMutationSelections.__root)
    .build()

  /**
   * deleteAccount is a non-null Boolean, so Data cannot be built unless the reply contains that
   * field.
   */
  data class Data(
    val deleteAccount: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5b1449d721915793b2042b0745a5af44c2796dbb659039fd22aa529c1937d46b"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteAccount { deleteAccount }"

    const val OPERATION_NAME: String = "DeleteAccount"
  }
}
