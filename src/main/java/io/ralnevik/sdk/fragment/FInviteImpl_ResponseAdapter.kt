/*
 * Converts the invite fragment between JSON and Kotlin objects in both directions. The FInvite
 * adapter reads or writes the three top-level fields. It hands the nested by and to objects to the
 * By and To adapters, wrapped with _obj(true) so each nested object is buffered. By and To read
 * their own __typename, rewind, and let the user and chat fragment adapters read the same object
 * again; writing follows the same order.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj

object FInviteImpl_ResponseAdapter {
  object FInvite : CompositeAdapter<io.ralnevik.sdk.fragment.FInvite> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "by",
      "to"
    )

    /**
     * Fields may arrive in any order. A selectName result of 0, 1 or 2 fills one slot, a repeated
     * key overwrites the earlier value, and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FInvite {
      var __typename: String? = null
      var by: io.ralnevik.sdk.fragment.FInvite.By? = null
      var to: io.ralnevik.sdk.fragment.FInvite.To? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> by = By._obj(true).fromJson(reader, adapterContext)
          2 -> to = To._obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A field that was never seen is still null here, so its !! throws NullPointerException
      // instead of building an invite with a missing by or to.
      return io.ralnevik.sdk.fragment.FInvite(
        __typename = __typename!!,
        by = by!!,
        to = to!!
      )
    }

    /**
     * Only names and values are written, in RESPONSE_NAMES order; this method does not open or
     * close an object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: io.ralnevik.sdk.fragment.FInvite,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      writer.name("by")
      By._obj(true).toJson(writer, value.by, adapterContext)

      writer.name("to")
      To._obj(true).toJson(writer, value.to, adapterContext)
    }
  }

  object By : CompositeAdapter<io.ralnevik.sdk.fragment.FInvite.By> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FInvite.By {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind works only because FInvite passes a buffered reader through _obj(true). FUser then
      // starts again at the first key of this object, so it also sees the keys the loop above left
      // unread.
      reader.rewind()
      val fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FInvite.By(
          __typename = __typename!!, fUser = fUser)
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: io.ralnevik.sdk.fragment.FInvite.By,
      adapterContext: CompositeAdapterContext,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
        // FUser writes its fields into the same JSON object right after __typename, so the output
        // stays one flat object rather than a nested one.
        FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }

  object To : CompositeAdapter<io.ralnevik.sdk.fragment.FInvite.To> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FInvite.To {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Same rewind as in By: the chat fragment adapter rereads the buffered object from its first
      // key.
      reader.rewind()
      val fChat = FChatImpl_ResponseAdapter.FChat.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FInvite.To(
          __typename = __typename!!, fChat = fChat)
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: io.ralnevik.sdk.fragment.FInvite.To,
      adapterContext: CompositeAdapterContext,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
        FChatImpl_ResponseAdapter.FChat.toJson(writer, value.fChat, adapterContext)
    }
  }
}
