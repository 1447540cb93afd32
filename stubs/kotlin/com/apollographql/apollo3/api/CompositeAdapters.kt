// Bridge (stand-in): the pre-release Apollo Kotlin API names that the generated GraphQL code uses
// (CompositeAdapter, CompositeAdapterContext, composite obj/nullable/list/present, _obj/_nullable/
// _list/_present, the Adapters./BooleanExpressions. qualifiers, evaluate, UnionType with an array),
// written from its callers on top of Apollo Kotlin 3.8.6, whose adapters do the JSON reading and writing.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter of a composite (object) type: reads and writes with a [CompositeAdapterContext]. */
interface CompositeAdapter<T> : Adapter<T> {
  fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T

  fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, value, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())
}

class CompositeAdapterContext private constructor(
  val customScalarAdapters: CustomScalarAdapters,
  val falseVariables: Set<String>,
  val deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
) {
  class Builder {
    private var customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty

    fun customScalarAdapters(customScalarAdapters: CustomScalarAdapters) =
      apply { this.customScalarAdapters = customScalarAdapters }

    /**
     * This stub's builder sets only the scalar adapters: the false variables come from their
     * adapter context, and the deferred fragment ids are always null. Apollo's own builder lets
     * callers set each of these.
     */
    fun build() = CompositeAdapterContext(customScalarAdapters, customScalarAdapters.adapterContext.variables(), null)
  }
}

/** A 3.8.6 wrapping adapter ([wrap]) around a composite adapter that keeps the caller's context. */
private class Wrapped<T, R>(
  private val inner: CompositeAdapter<T>,
  private val wrap: (Adapter<T>) -> Adapter<R>,
) : CompositeAdapter<R> {
  private fun adapter(context: CompositeAdapterContext): Adapter<R> = wrap(object : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = inner.fromJson(reader, context)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
      inner.toJson(writer, value, context)
  })

  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): R =
    adapter(adapterContext).fromJson(reader, adapterContext.customScalarAdapters)

  override fun toJson(writer: JsonWriter, value: R, adapterContext: CompositeAdapterContext) =
    adapter(adapterContext).toJson(writer, adapterContext.customScalarAdapters, value)
}

/** Wraps beginObject/endObject; [buffered] reads the object into memory first so the adapter may rewind(). */
fun <T> CompositeAdapter<T>.obj(buffered: Boolean = false): CompositeAdapter<T> = Wrapped(this) { ObjectAdapter(it, buffered) }

fun <T : Any> CompositeAdapter<T>.nullable(): CompositeAdapter<T?> = Wrapped(this) { it.nullable() }

fun <T> CompositeAdapter<T>.list(): CompositeAdapter<List<T>> = Wrapped(this) { it.list() }

fun <T> CompositeAdapter<T>.present(): CompositeAdapter<Optional.Present<T>> = Wrapped(this) { it.present() }

fun <T> _obj(adapter: CompositeAdapter<T>, buffered: Boolean = false) = adapter.obj(buffered)

@JvmName("_objOf")
fun <T> CompositeAdapter<T>._obj(buffered: Boolean = false) = obj(buffered)

fun <T : Any> _nullable(adapter: CompositeAdapter<T>) = adapter.nullable()

fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()

fun <T> _list(adapter: CompositeAdapter<T>) = adapter.list()

fun <T> _list(adapter: Adapter<T>) = adapter.list()

fun <T> _present(adapter: Adapter<T>) = adapter.present()

/** `Adapters.X` in the generated code (3.8.6's JVM class `Adapters` is a file facade, no Kotlin qualifier). */
typealias Adapters = ScalarAdapters

object ScalarAdapters {
  val StringAdapter = com.apollographql.apollo3.api.StringAdapter
  val IntAdapter = com.apollographql.apollo3.api.IntAdapter
  val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter
  val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter
  fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()
  fun <T> _list(adapter: Adapter<T>) = adapter.list()
  fun <T> _present(adapter: Adapter<T>) = adapter.present()
}

/** True when the expression holds for this object's [typename] and the variables that are false. */
fun BooleanExpression<BTerm>.evaluate(
  falseVariables: Set<String>,
  typename: String?,
  deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = evaluate(falseVariables, typename,
  AdapterContext.Builder().mergedDeferredFragmentIds(deferredFragmentIdentifiers).build(), path)

/** `BooleanExpressions.X` in the generated code, like [Adapters]. */
typealias BooleanExpressions = BooleanExpressionFunctions

object BooleanExpressionFunctions {
  fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)
  fun evaluate(
    expression: BooleanExpression<BTerm>,
    falseVariables: Set<String>,
    typename: String?,
    deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
    path: List<Any>?,
  ) = expression.evaluate(falseVariables, typename, deferredFragmentIdentifiers, path)
}

fun UnionType(name: String, members: Array<ObjectType>) = UnionType(name, *members)
