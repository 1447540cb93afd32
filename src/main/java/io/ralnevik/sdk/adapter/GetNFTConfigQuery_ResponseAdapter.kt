/*
 * Turns the JSON response of GetNFTConfigQuery into its Kotlin classes and back through three
 * nested adapters: Data reads the required "app" object, App reads the nullable "nft" object, and
 * Nft reads four required scalar fields. Each fromJson loops over selectName against its
 * RESPONSE_NAMES list, so fields may arrive in any order, and the loop stops at the first result
 * that is not a listed index. Each toJson writes only name/value pairs in a fixed order and leaves
 * the enclosing braces to its caller, which for App and Nft is the _obj wrapper.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import io.ralnevik.sdk.GetNFTConfigQuery

object GetNFTConfigQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetNFTConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "app"
    )

    /**
     * A response with no "app" field leaves _app null, so the !! below throws a
     * NullPointerException instead of building Data.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetNFTConfigQuery.Data {
      var _app: GetNFTConfigQuery.App? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // false is passed here and for Nft, unlike the true used where the inner adapter's
          // fromJson calls reader.rewind().
          0 -> _app = _obj(App, false).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetNFTConfigQuery.Data(
        app = _app!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetNFTConfigQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("app")
      _obj(App, false).toJson(writer, value.app, adapterContext)
    }
  }

  object App : CompositeAdapter<GetNFTConfigQuery.App> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nft"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetNFTConfigQuery.App {
      var _nft: GetNFTConfigQuery.Nft? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable lets "nft": null yield a null nft, and an absent "nft" key also leaves _nft
          // null, so both cases build App with nft = null.
          0 -> _nft = _nullable(_obj(Nft, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetNFTConfigQuery.App(
        nft = _nft
      )
    }

    override fun toJson(writer: JsonWriter, value: GetNFTConfigQuery.App, adapterContext: CompositeAdapterContext) {
      writer.name("nft")
      _nullable(_obj(Nft, false)).toJson(writer, value.nft, adapterContext)
    }
  }

  object Nft : CompositeAdapter<GetNFTConfigQuery.Nft> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "nft_name",
      "contract_address",
      "image_url"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetNFTConfigQuery.Nft {
      var _enabled: Boolean? = null
      var _nft_name: String? = null
      var _contract_address: String? = null
      var _image_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _nft_name = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _contract_address = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _image_url = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All four fields are required: for {"enabled":true,"nft_name":"a","image_url":"b"} the
      // missing contract_address stays null and its !! throws; a repeated name simply overwrites
      // the earlier value in the loop.
      return GetNFTConfigQuery.Nft(
        enabled = _enabled!!,
        nft_name = _nft_name!!,
        contract_address = _contract_address!!,
        image_url = _image_url!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetNFTConfigQuery.Nft, adapterContext: CompositeAdapterContext) {
      writer.name("enabled")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)

      writer.name("nft_name")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nft_name)

      writer.name("contract_address")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.contract_address)

      writer.name("image_url")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image_url)
    }
  }
}
