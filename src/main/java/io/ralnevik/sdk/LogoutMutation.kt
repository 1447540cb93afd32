/*
 * Describes a GraphQL mutation that takes no variables, for use with the Apollo Kotlin client.
 * id(), document() and name() supply the request's identity and text. adapter() parses the
 * response JSON into Data, and rootField() describes the selected fields under the mutation root
 * type.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.LogoutMutation_ResponseAdapter
import io.ralnevik.sdk.selections.LogoutMutationSelections

class LogoutMutation : Mutation<LogoutMutation.Data> {
  /**
   * The class has no properties, so any two instances are equal; hashCode() uses the class alone
   * to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the mutation declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): CompositeAdapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = io.ralnevik.sdk.type.Mutation.type
    )
      .selections(LogoutMutationSelections.__root)
      .build()
  }

  /**
   * logout is nullable, so a null in the response is parsed as null rather than rejected.
   */
  data class Data(
    val logout: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "cb1d14c1cc99a25294cfa4376de2402364cb32e6c038a11fb36cf0ebb3a5ce91"

    val OPERATION_DOCUMENT: String
      get() = "mutation Logout { logout }"

    const val OPERATION_NAME: String = "Logout"
  }
}
