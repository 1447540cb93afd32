/*
 * Converts the JSON payload of the me subscription into MeSubscription.Data and back, and picks
 * which event branch to fill from the __typename of the me object. Data reads the me field through
 * Me. Me first scans for __typename, then rewinds the reader and lets each branch whose type name
 * matches read the same object again. Each branch adapter reads __typename and rewinds once more,
 * so its fragment adapter can parse the whole object. These rewinds rely on the me object being
 * buffered, which the obj(true) wrapping in Data sets up. Writing follows the same path, with
 * every present branch adding its fields to one JSON object.
 */
package io.ralnevik.sdk.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.ralnevik.sdk.MeSubscription
import io.ralnevik.sdk.fragment.FInviteImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FReactionImpl_ResponseAdapter
import io.ralnevik.sdk.fragment.FReplyImpl_ResponseAdapter

public object MeSubscription_ResponseAdapter {
  public object Data : CompositeAdapter<MeSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MeSubscription.Data {
      var _me: MeSubscription.Me? = null
      // The loop ends when selectName reports no further matching name at the end of the object; a
      // repeated me field overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Field names not in RESPONSE_NAMES are skipped, so only "me" is read.
          0 -> _me = Me.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the payload has no me field, _me stays null and the !! throws a NullPointerException
      // instead of building Data.
      return MeSubscription.Data(
        me = _me!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MeSubscription.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("me")
      // obj(true) opens and closes the JSON object around Me's fields, and on read it buffers that
      // object, which is what lets Me.fromJson and the branch adapters rewind to its start.
      Me.obj(true).toJson(writer, value.me, adapterContext)
    }
  }

  public object Me : CompositeAdapter<MeSubscription.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Every field other than __typename is skipped in this first pass; the branch adapters below
     * read those fields after rewinding.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MeSubscription.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A me object without __typename fails here with an IllegalStateException carrying this
      // message, before any branch is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      var _onInviteEvent: MeSubscription.OnInviteEvent? = null
      // The expression holds when __typename names InviteEvent. For example, __typename ReplyEvent
      // leaves onInviteEvent and onReactionEvent null and fills only onReplyEvent, and a type name
      // that matches none of the three leaves all branches null.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteEvent"), adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        // The typename scan left the reader at the end of the object, so it is rewound to the
        // start before each branch reads it again, which keeps the three checks independent of one
        // another.
        reader.rewind()
        _onInviteEvent = OnInviteEvent.fromJson(reader, adapterContext)
      }
      var _onReplyEvent: MeSubscription.OnReplyEvent? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ReplyEvent"), adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onReplyEvent = OnReplyEvent.fromJson(reader, adapterContext)
      }
      var _onReactionEvent: MeSubscription.OnReactionEvent? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ReactionEvent"), adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onReactionEvent = OnReactionEvent.fromJson(reader, adapterContext)
      }
      return MeSubscription.Me(
        __typename = __typename,
        onInviteEvent = _onInviteEvent,
        onReplyEvent = _onReplyEvent,
        onReactionEvent = _onReactionEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MeSubscription.Me,
      adapterContext: CompositeAdapterContext,
    ) {
      // Me writes no braces of its own; every non-null branch below adds its fields, including its
      // own __typename, into the object opened by the obj wrapper in Data.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onInviteEvent != null) {
        OnInviteEvent.toJson(writer, value.onInviteEvent, adapterContext)
      }
      if (value.onReplyEvent != null) {
        OnReplyEvent.toJson(writer, value.onReplyEvent, adapterContext)
      }
      if (value.onReactionEvent != null) {
        OnReactionEvent.toJson(writer, value.onReactionEvent, adapterContext)
      }
    }
  }

  public object OnInviteEvent : CompositeAdapter<MeSubscription.OnInviteEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MeSubscription.OnInviteEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding after the typename scan lets the FInvite fragment adapter parse the object from
      // its first field.
      reader.rewind()
      val _fInvite = FInviteImpl_ResponseAdapter.FInvite.fromJson(reader, adapterContext)
      // __typename!! throws a NullPointerException when the object has no __typename; when reached
      // through Me this cannot occur, since Me has already checked the same object.
      return MeSubscription.OnInviteEvent(
        __typename = __typename!!,
        fInvite = _fInvite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MeSubscription.OnInviteEvent,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No field name is written before the FInvite adapter is called, so whatever it writes goes
      // into the same object as __typename.
      FInviteImpl_ResponseAdapter.FInvite.toJson(writer, value.fInvite, adapterContext)
    }
  }

  public object OnReplyEvent : CompositeAdapter<MeSubscription.OnReplyEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MeSubscription.OnReplyEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // This is the same rewind as in OnInviteEvent, here so that FReply reads the object from its
      // start.
      reader.rewind()
      val _fReply = FReplyImpl_ResponseAdapter.FReply.fromJson(reader, adapterContext)
      return MeSubscription.OnReplyEvent(
        __typename = __typename!!,
        fReply = _fReply
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MeSubscription.OnReplyEvent,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FReplyImpl_ResponseAdapter.FReply.toJson(writer, value.fReply, adapterContext)
    }
  }

  public object OnReactionEvent : CompositeAdapter<MeSubscription.OnReactionEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MeSubscription.OnReactionEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val _fReaction = FReactionImpl_ResponseAdapter.FReaction.fromJson(reader, adapterContext)
      return MeSubscription.OnReactionEvent(
        __typename = __typename!!,
        fReaction = _fReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MeSubscription.OnReactionEvent,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FReactionImpl_ResponseAdapter.FReaction.toJson(writer, value.fReaction, adapterContext)
    }
  }
}
