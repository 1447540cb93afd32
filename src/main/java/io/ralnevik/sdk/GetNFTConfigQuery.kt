/*
 * Describes the GetNFTConfig operation, which takes no variables, to Apollo. Since there are no
 * variables, equality goes by class alone and serializeVariables writes nothing. Apollo sends the
 * document and reads the reply through the generated response adapter into Data, whose app is
 * never null while app.nft may be.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.GetNFTConfigQuery_ResponseAdapter
import io.ralnevik.sdk.selections.GetNFTConfigQuerySelections

/**
 * Apollo query that fetches the app's NFT login settings; nft is null when the app has none.
 */
class GetNFTConfigQuery : Query<GetNFTConfigQuery.Data> {
  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Kept in step with equals: any two instances are equal, so they must share one hash code, which
   * is taken from the class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // No variables to serialize.
  }

  /**
   * obj() wraps the generated Data adapter so the whole JSON data object is read into Data.
   */
  override fun adapter(): CompositeAdapter<Data> = GetNFTConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = io.ralnevik.sdk.type.Query.type
  )
    .selections(GetNFTConfigQuerySelections.__root)
    .build()

  /**
   * app is non-null, so every parsed reply has an app object; only its nft may be missing.
   */
  data class Data(
    val app: App,
  ) : Query.Data

  data class App(
    val nft: Nft?,
  )

  /**
   * When nft is present, all four fields are non-null, so no null checks are needed past nft
   * itself.
   */
  data class Nft(
    val enabled: Boolean,
    val nft_name: String,
    val contract_address: String,
    val image_url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "975a5e08889431d38b14f69848cb8e814e298b073023e4e9029ed1dfbb7b3a4c"

    val OPERATION_DOCUMENT: String
      get() = "query GetNFTConfig { app { nft { enabled nft_name contract_address image_url } } }"

    const val OPERATION_NAME: String = "GetNFTConfig"
  }
}
