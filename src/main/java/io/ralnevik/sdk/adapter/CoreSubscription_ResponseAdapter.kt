/*
 * Converts the core subscription payload, whose core field is a polymorphic object told apart by
 * __typename. Data reads core through a buffered object adapter. Core first reads __typename, then
 * checks it against DeleteEvent and against EntityEvent. For each match it rewinds and parses the
 * same object with that type's adapter. Each of those adapters rewinds once more so its named
 * fragment adapter can read the object again. A branch that does not match stays null, so a core
 * with any other type name carries only __typename. toJson writes __typename, then the fields of
 * each non-null branch, into the same object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import io.ralnevik.sdk.CoreSubscription
import io.ralnevik.sdk.fragment.FDeleteImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FEntityImpl_ResponseAdapter

object CoreSubscription_ResponseAdapter {
  object Data : CompositeAdapter<CoreSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("core")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CoreSubscription.Data {
      var _core: CoreSubscription.Core? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true buffers the core object. Core.fromJson and the branch adapters depend on that,
          // because they rewind it repeatedly.
          0 -> _core = _obj(Core, true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // An absent core key leaves _core null, and !! throws.
      return CoreSubscription.Data(
        core = _core!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CoreSubscription.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("core")
      _obj(Core, true).toJson(writer, value.core, adapterContext)
    }
  }

  object Core : CompositeAdapter<CoreSubscription.Core> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CoreSubscription.Core {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The type checks below need the type name. A missing __typename fails here with this
      // message instead of at a later !!.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      var _onDeleteEvent: CoreSubscription.OnDeleteEvent? = null
      // The two checks are independent, not else-if. For example, __typename "DeleteEvent" sets
      // onDeleteEvent and leaves onEntityEvent null, while "EntityEvent" does the reverse.
      if (possibleTypes("DeleteEvent").evaluate(adapterContext.falseVariables, __typename_,
          adapterContext.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object's fields, so the branch adapter must
        // start again from the beginning.
        reader.rewind()
        _onDeleteEvent = OnDeleteEvent.fromJson(reader, adapterContext)
      }

      var _onEntityEvent: CoreSubscription.OnEntityEvent? = null
      if (possibleTypes("EntityEvent").evaluate(adapterContext.falseVariables, __typename_,
          adapterContext.deferredFragmentIdentifiers, null)) {
        // Rewinding again is needed because a matched DeleteEvent branch would have read the
        // object to its end.
        reader.rewind()
        _onEntityEvent = OnEntityEvent.fromJson(reader, adapterContext)
      }

      return CoreSubscription.Core(
        onDeleteEvent = _onDeleteEvent,
        onEntityEvent = _onEntityEvent,
        __typename = __typename_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CoreSubscription.Core,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Branch fields are written with no key of their own, so they merge into the core object
      // after __typename.
      value.onDeleteEvent?.let { OnDeleteEvent.toJson(writer, it, adapterContext) }
      value.onEntityEvent?.let { OnEntityEvent.toJson(writer, it, adapterContext) }
    }
  }

  object OnDeleteEvent : CompositeAdapter<CoreSubscription.OnDeleteEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CoreSubscription.OnDeleteEvent {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered object so the FDelete fragment adapter sees the same
      // fields. This depends on the buffering set up in Data.
      reader.rewind()
      val _fDelete = FDeleteImpl_ResponseAdapter.FDelete.fromJson(reader, adapterContext)
      // __typename is always present once Core has passed its check, but !! still throws if this
      // adapter is used on an object without it.
      return CoreSubscription.OnDeleteEvent(
        __typename = __typename!!,
        fDelete = _fDelete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CoreSubscription.OnDeleteEvent,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      FDeleteImpl_ResponseAdapter.FDelete.toJson(writer, value.fDelete, adapterContext)
    }
  }

  object OnEntityEvent : CompositeAdapter<CoreSubscription.OnEntityEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        CoreSubscription.OnEntityEvent {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Same rewind as in OnDeleteEvent, this time so the FEntity fragment adapter can read the
      // event object again.
      reader.rewind()
      val _fEntity = FEntityImpl_ResponseAdapter.FEntity.fromJson(reader, adapterContext)
      return CoreSubscription.OnEntityEvent(
        __typename = __typename!!,
        fEntity = _fEntity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CoreSubscription.OnEntityEvent,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment writes its fields directly into the current object, after this adapter's
      // __typename.
      FEntityImpl_ResponseAdapter.FEntity.toJson(writer, value.fEntity, adapterContext)
    }
  }
}
