/*
 * Describes the RegisterPush mutation. token and kind are required, kind being the generated
 * DeviceType enum, and fcm is an Optional Boolean. Apollo writes these through the generated
 * variables adapter, sends the document, and parses the registerPush Boolean into Data.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.RegisterPushMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.RegisterPushMutation_VariablesAdapter
import io.ralnevik.sdk.selections.RegisterPushMutationSelections
import io.ralnevik.sdk.type.DeviceType

/**
 * Apollo mutation that registers this device's push token; fcm is sent only when given.
 */
data class RegisterPushMutation(
  val token: String,
  val kind: DeviceType,
  val fcm: Optional<Boolean?> = Optional.Absent,
) : Mutation<RegisterPushMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Example: RegisterPushMutation("t", kind) writes token and kind only. Adding fcm =
    // Optional.Present(true) also writes fcm as true.
    RegisterPushMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the data object is read into Data.
   */
  override fun adapter(): CompositeAdapter<Data> = RegisterPushMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Mutation.type
  )
    .selections(RegisterPushMutationSelections.__root)
    .build()

  /**
   * registerPush is a non-null Boolean, so a parsed reply always has a value.
   */
  data class Data(
    val registerPush: Boolean,
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT below.
     */
    const val OPERATION_ID: String =
        "4adbcc0a9527e6e21d6e0368d4a56398ba55fb3549f4c34cc4add8a33140e12f"

    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterPush(${'$'}token: String!, ${'$'}kind: DeviceType!, ${'$'}fcm: Boolean) { registerPush(token: ${'$'}token, kind: ${'$'}kind, fcm: ${'$'}fcm) }"

    const val OPERATION_NAME: String = "RegisterPush"
  }
}
