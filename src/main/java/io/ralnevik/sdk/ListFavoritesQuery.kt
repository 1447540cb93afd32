/*
 * Describes the ListFavorites GraphQL operation so an Apollo client can send it and parse the
 * reply. The two optional paging arguments are written as JSON variables by the variables adapter.
 * The query text, which includes every fragment it spreads directly or through FMessage and FUser,
 * is sent as the document. The response adapter turns the reply into Data, where each favorites
 * entry keeps its __typename beside the FMessage fragment fields.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ListFavoritesQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.ListFavoritesQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.selections.ListFavoritesQuerySelections

/**
 * Optional separates an argument left out (Absent, the default for both) from one sent as an
 * explicit null (Present(null)).
 */
data class ListFavoritesQuery(
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent
) : Query<ListFavoritesQuery.Data> {

  companion object {
    const val OPERATION_ID = "c557e45e3c7e42f6c2c6eea1cab886f6f6ed266736b78d547dbe6a1ed3686ab6"
    const val OPERATION_NAME = "ListFavorites"

    /**
     * This is a getter rather than a const, so the string is returned again on each access. It
     * must also contain FDevice and FUser because FMessage spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListFavorites(\$count: Int, \$offset: Int) { favorites(count: \$count, offset: \$offset) { __typename ...FMessage } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }"
  }

  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * The last argument is read from the adapter context and passed straight to the variables
   * adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = ListFavoritesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun adapter(): CompositeAdapter<Data> = ListFavoritesQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at a field named data of the schema's Query type, matching
   * what the document selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = io.ralnevik.sdk.type.Query.type
    )
    .selections(ListFavoritesQuerySelections.__root)
    .build()

  data class Data(
    val favorites: List<Favorite>
  ) : Query.Data

  data class Favorite(
    val __typename: String,
    val fMessage: FMessage
  )
}
