/*
 * Converts reaction fragment data between JSON and the FReaction classes, field by field. The
 * outer adapter reads its four fields in any order and passes the user and message objects to the
 * nested User and Message adapters. Each nested adapter reads its typename, rewinds to the start
 * of the same object and then lets the FUser or FMessage adapter read that object again, so both
 * views come from one JSON object. Writing mirrors this by putting the typename and the fragment's
 * fields into a single object.
 */
package io.ralnevik.sdk.fragment

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj

object FReactionImpl_ResponseAdapter {
  object FReaction : CompositeAdapter<io.ralnevik.sdk.fragment.FReaction> {
    /**
     * A name's position in this list is the index the when branches test, so the list order must
     * stay in step with those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "reaction", "user", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FReaction {
      var __typename: String? = null
      var _reaction: String? = null
      var _user: io.ralnevik.sdk.fragment.FReaction.User? = null
      var _message: io.ralnevik.sdk.fragment.FReaction.Message? = null
      while (true) {
        // selectName gives the index into RESPONSE_NAMES, skipping unknown names, or -1 at the end
        // of the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _reaction = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The true flag asks _obj to buffer the nested object, which the rewind in User and
          // Message relies on.
          2 -> _user = _obj(User, true).fromJson(reader, adapterContext)
          3 -> _message = _obj(Message, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If any of the four fields is missing from the JSON, its variable stays null, and the !!
      // here throws a NullPointerException instead of building a partial object.
      return io.ralnevik.sdk.fragment.FReaction(
        __typename = __typename!!,
        reaction = _reaction!!,
        user = _user!!,
        message = _message!!
      )
    }

    /**
     * No beginObject is written here, so the caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FReaction,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      writer.name("reaction")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reaction)
      writer.name("user")
      _obj(User, true).toJson(writer, value.user, adapterContext)
      writer.name("message")
      _obj(Message, true).toJson(writer, value.message, adapterContext)
    }
  }

  object User : CompositeAdapter<io.ralnevik.sdk.fragment.FReaction.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FReaction.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding goes back to the object's first field, so FUser's adapter sees every field,
      // including those the loop above skipped.
      reader.rewind()
      val _fUser = FUserImpl_ResponseAdapter.FUser.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FReaction.User(
        __typename = __typename!!,
        fUser = _fUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FReaction.User,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // FUser's fields are written into the same object right after __typename, with no key of
      // their own.
      FUserImpl_ResponseAdapter.FUser.toJson(writer, value.fUser, adapterContext)
    }
  }

  object Message : CompositeAdapter<io.ralnevik.sdk.fragment.FReaction.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        io.ralnevik.sdk.fragment.FReaction.Message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // This is the same rewind as in User, so FMessage reads the whole object from its start.
      reader.rewind()
      val _fMessage = FMessageImpl_ResponseAdapter.FMessage.fromJson(reader, adapterContext)
      return io.ralnevik.sdk.fragment.FReaction.Message(
        __typename = __typename!!,
        fMessage = _fMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: io.ralnevik.sdk.fragment.FReaction.Message,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FMessageImpl_ResponseAdapter.FMessage.toJson(writer, value.fMessage, adapterContext)
    }
  }
}
