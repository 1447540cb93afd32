/*
 * Describes the UpdateProfile GraphQL mutation for an Apollo Kotlin client. It carries an
 * UpdateProfileInput, writes it as the operation's variables through the generated variables
 * adapter, and reads the response into Data through the response adapter. The document, name and
 * id come from the companion constants.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.adapter.UpdateProfileMutation_ResponseAdapter
import io.ralnevik.sdk.adapter.UpdateProfileMutation_VariablesAdapter
import io.ralnevik.sdk.selections.UpdateProfileMutationSelections
import io.ralnevik.sdk.type.UpdateProfileInput

data class UpdateProfileMutation(
    val input: UpdateProfileInput
) : Mutation<UpdateProfileMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this whole operation, plus the adapterContext flag that decides whether default
        // Boolean values are written, to the generated adapter.
        UpdateProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    override fun adapter(): CompositeAdapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data",
        type = io.ralnevik.sdk.type.Mutation.type
    )
    .selections(UpdateProfileMutationSelections.__root)
    .build()

    /**
     * The response holds one non-null Boolean from the updateProfile field.
     */
    data class Data(
        val updateProfile: Boolean
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "a4c8bf9e53a56e951c2164ea4027ed9a5af19dc8c7d041e050b4d96bf8094117"

        /**
         * The ${'$'} escape inserts a literal dollar sign, so $input stays a GraphQL variable
         * instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateProfile(${'$'}input: UpdateProfileInput!) { updateProfile(input: ${'$'}input) }"

        const val OPERATION_NAME: String = "UpdateProfile"
    }
}
