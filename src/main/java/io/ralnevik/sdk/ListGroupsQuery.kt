/*
 * Describes the ListGroups GraphQL operation for an Apollo client. The variables adapter writes
 * count and offset as JSON variables, the document text goes out with the request, and the
 * response adapter builds Data from the reply. Each groups item carries the FChat fragment, which
 * pulls in FMember, FMessage, FUser and FDevice, so the document string must contain all five
 * fragments. rootField gives the same selections in compiled form.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.ralnevik.sdk.adapter.ListGroupsQuery_ResponseAdapter
import io.ralnevik.sdk.adapter.ListGroupsQuery_VariablesAdapter
import io.ralnevik.sdk.fragment.FChat
import io.ralnevik.sdk.selections.ListGroupsQuerySelections

/**
 * Both paging arguments default to Absent, meaning not supplied. Present(null) would instead
 * supply an explicit null.
 */
data class ListGroupsQuery(
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent
) : Query<ListGroupsQuery.Data> {

  companion object {
    const val OPERATION_ID = "11e1dd5db611888c952fd3f6ec52f9af0474d82d76a9c1d7a389878d8c9a9317"
    const val OPERATION_NAME = "ListGroups"

    /**
     * The string is rebuilt on each read as a property getter. Fragment order in it need not
     * follow spread order, since GraphQL resolves fragment names anywhere in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListGroups(\$count: Int, \$offset: Int) { groups(count: \$count, offset: \$offset) { __typename ...FChat } }  fragment FDevice on Device { __typename id created_at updated_at ik spk pks opk }  fragment FUser on User { __typename id updated_at created_at last_seen username display_name description image is_bot status app_role devices { __typename ...FDevice } }  fragment FMember on Member { __typename role created_at user { __typename ...FUser } chat_id }  fragment FMessage on Message { __typename id system created_at updated_at text parent_id reply_count reactions chat_id user { __typename ...FUser } attachments { id type url data mime width height duration address latitude longitude } mentions { user_id username offset } }  fragment FChat on Chat { __typename id kind created_at updated_at name description image _private encrypted unread_count members { __typename ...FMember } last_message { __typename ...FMessage } notification_setting }"
  }

  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = ListGroupsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * obj() turns the Data adapter into the object-level CompositeAdapter that the Query interface
   * expects.
   */
  override fun adapter(): CompositeAdapter<Data> = ListGroupsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = io.ralnevik.sdk.type.Query.type
    )
    .selections(ListGroupsQuerySelections.__root)
    .build()

  data class Data(
    val groups: List<Group>
  ) : Query.Data

  /**
   * __typename is kept beside fChat, so the concrete GraphQL type of each group is still known
   * after parsing.
   */
  data class Group(
    val __typename: String,
    val fChat: FChat
  )
}
