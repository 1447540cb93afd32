/*
 * Unit tests of the generated Apollo operations with no network. variables() serialises an
 * operation's request and cuts out its variables object. parse() reads a fixed JSON response and
 * checks that it survives a write-and-read round trip. The fixtures nest the user inside the
 * message inside the chat, so one chat response reaches fragments several levels deep.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.composeJsonResponse
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import io.ralnevik.sdk.type.AttachmentInput
import io.ralnevik.sdk.type.AttachmentType
import io.ralnevik.sdk.type.ChatType
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.OnlineStatus
import io.ralnevik.sdk.type.SendMessageInput
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Requests and responses of the generated operations, through Apollo 3.8.6's own JSON request/response code. */
class GraphQLTest {
  /**
   * One fixed timestamp is reused for every date field, which keeps the fixtures short.
   */
  private val t = "2024-05-01T10:00:00Z"
  private val user = """{"__typename":"User","id":"u1","updated_at":"$t","created_at":"$t","last_seen":"$t","username":"ann",
    "display_name":null,"description":null,"image":null,"is_bot":false,"status":"Online","app_role":"x","devices":[
    {"__typename":"Device","id":"d1","created_at":"$t","updated_at":"$t","ik":"i","spk":"s","pks":"p","opk":["o1","o2"]}]}"""
  private val message = """{"__typename":"Message","id":"m1","system":null,"created_at":"$t","updated_at":"$t","text":"hi",
    "parent_id":null,"reply_count":0,"reactions":null,"chat_id":"c1","user":$user,"attachments":[{"id":"a1","type":"location",
    "url":"u","data":null,"mime":null,"width":null,"height":null,"duration":null,"address":"Oslo","latitude":59.9,"longitude":10.7}],
    "mentions":[{"user_id":"u1","username":"ann","offset":3}]}"""
  private val chat = """{"__typename":"Chat","id":"c1","kind":"Group","created_at":"$t","updated_at":"$t","name":"n",
    "description":null,"image":null,"_private":false,"encrypted":false,"unread_count":2,"members":[{"__typename":"Member",
    "role":"Owner","created_at":"$t","user":$user,"chat_id":"c1"}],"last_message":$message,"notification_setting":null}"""

  private fun <D : Operation.Data> variables(op: Operation<D>): String {
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { op.composeJsonRequest(it) }
    val request = buffer.readUtf8()
    // Checks that the operation name comes first, then the variables, and that the query text is
    // included. The slicing below relies on the variables key coming before the query key.
    assertTrue(request.startsWith("""{"operationName":"${op.name()}","variables":""") && request.contains(op.document()))
    // A request whose variables are {"id":"c1"} returns exactly that object as a string.
    return request.substringAfter(""""variables":""").substringBefore(""","query":""")
  }

  /** Parses [json] as the server's response, and checks that writing the data back reads as the same. */
  private fun <D : Operation.Data> parse(op: Operation<D>, json: String): D {
    val data = op.parseJsonResponse("""{"data":$json}""").dataAssertNoErrors
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { op.composeJsonResponse(it, data) }
    // Comparing the reparsed data with the first parse catches fields that read correctly but are
    // written back differently.
    assertEquals(data, op.parseJsonResponse(buffer.readUtf8()).dataAssertNoErrors)
    return data
  }

  @Test
  fun getChatReadsNestedFragments() {
    assertEquals("""{"id":"c1"}""", variables(GetChatQuery("c1")))
    val chat = parse(GetChatQuery("c1"), """{"chat":$chat}""").chat!!.fChat
    assertEquals(ChatType.Group, chat.kind)
    val member = chat.members.single().fMember
    assertEquals(MemberRole.Owner, member.role)
    // The device's two opk entries are reached through nested fragments: chat, member, user, then
    // device.
    assertEquals(listOf("o1", "o2"), member.user.fUser.devices.single().fDevice.opk)
    val last = chat.last_message!!.fMessage
    assertEquals(OnlineStatus.Online, last.user.fUser.status)
    assertEquals(AttachmentType.location, last.attachments!!.single().type)
    assertEquals(59.9, last.attachments!!.single().latitude!!, 0.0)
    assertEquals(3, last.mentions!!.single().offset)
    // A null chat parses to a null field, not to an error.
    assertNull(parse(GetChatQuery("c1"), """{"chat":null}""").chat)
  }

  @Test
  fun meSubscriptionFillsOnlyTheMatchingTypeCondition() {
    assertEquals("{}", variables(MeSubscription()))
    val invite = parse(MeSubscription(), """{"me":{"__typename":"InviteEvent","by":$user,"to":$chat}}""").me
    assertEquals("c1", invite.onInviteEvent!!.fInvite.to.fChat.id)
    // Only the fragment whose type condition matches __typename is filled and the other event
    // branches stay null; an unknown typename leaves all of them null.
    assertNull(invite.onReplyEvent ?: invite.onReactionEvent)
    val other = parse(MeSubscription(), """{"me":{"__typename":"OtherEvent"}}""").me
    assertNull(other.onInviteEvent ?: other.onReplyEvent ?: other.onReactionEvent)
  }

  @Test
  fun optionalVariablesAreOmittedWhenAbsentAndNullWhenPresentNull() {
    assertEquals("{}", variables(ListUsersQuery()))
    // Absent optionals drop their key entirely, while Optional.present(null) writes an explicit
    // null, as the two expectations show.
    assertEquals("""{"count":20,"offset":null}""", variables(ListUsersQuery(Optional.present(20), Optional.present(null))))
    val users = parse(ListUsersQuery(), """{"users":[$user,$user]}""").users
    assertEquals(listOf("ann", "ann"), users.map { it.fUser.username })
  }

  @Test
  fun sendMessageWritesItsInputListAndReadsTheMessage() {
    val attachment = AttachmentInput(id = "a1", type = AttachmentType.location, url = "u",
      latitude = Optional.present(59.9), address = Optional.present(null))
    val op = SendMessageMutation(SendMessageInput(chat = "c1", text = Optional.present("hi"),
      attachments = Optional.present(listOf(attachment))))
    // The expected input lists its keys in alphabetical order and keeps address as null because it
    // was present-null; attachment fields that were never set are left out.
    assertEquals("""{"input":{"attachments":[{"address":null,"id":"a1","latitude":59.9,"type":"location","url":"u"}],""" +
      """"chat":"c1","text":"hi"}}""", variables(op))
    assertEquals("hi", parse(op, """{"sendMessage":$message}""").sendMessage.fMessage.text)
  }

  @Test
  fun sha256OfTheDocumentIsTheOperationId() {
    // Checks the sha256 helper's hex output against a fixed digest of "abc", then checks that the
    // operation id equals the digest of the operation document.
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", "abc".sha256())
    assertEquals(GetChatQuery.OPERATION_ID, GetChatQuery.OPERATION_DOCUMENT.sha256())
  }
}
