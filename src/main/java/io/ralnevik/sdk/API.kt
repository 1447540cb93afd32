/*
 * Wraps the GraphQL backend for the SDK: each call sends one Apollo operation, throws on GraphQL
 * errors, and folds the returned fragments into the User, Chat, Member and Message lookups and
 * RalneVikStore.current. Every login call ends in onLogin, which stores the token and current user
 * before RalneVik.shared.start(). onLogout stops the SDK and closes the subscription socket before
 * it clears the token, the user and the store. The Apollo client and its OkHttp client are built
 * lazily, so Servers.get() is read only on first use.
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import io.ralnevik.sdk.fragment.FUser
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Member
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.state.RalneVikStore
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.type.AttachmentInput
import io.ralnevik.sdk.type.ChatRegisterInput
import io.ralnevik.sdk.type.CreateDeviceInput
import io.ralnevik.sdk.type.CreateGroupInput
import io.ralnevik.sdk.type.EthLoginInput
import io.ralnevik.sdk.type.LoginInput
import io.ralnevik.sdk.type.MemberRole
import io.ralnevik.sdk.type.ModMemberInput
import io.ralnevik.sdk.type.SendMessageInput
import io.ralnevik.sdk.type.UpdateGroupInput
import io.ralnevik.sdk.type.UpdateProfileInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import java.security.MessageDigest

/**
 * The backend: one Apollo client (HTTP for queries and mutations, WebSocket for subscriptions),
 * both through an OkHttp client carrying AuthInterceptor's headers.
 */
object API {
    var deviceId: String = ""
    /**
     * The setter also writes each new value to prefs under "token"; a null value removes the key,
     * as SharedPreferences treats putString with null.
     */
    var authToken: String? = null
        set(value) {
            field = value
            RalneVik.shared.prefs.edit().putString("token", value).apply()
        }

    val okHttp: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(AuthInterceptor).build() }

    /**
     * Built on first access: the server URLs come from Servers.get() at that moment and do not
     * change afterward, and both the HTTP and the WebSocket transport share okHttp.
     */
    val client: ApolloClient by lazy {
        val server = Servers.get()
        ApolloClient.Builder()
            .serverUrl("${server.http}/graphql")
            .webSocketServerUrl("${server.ws}/graphql")
            .wsProtocol(GraphQLWsProtocol.Factory())
            .okHttpClient(okHttp)
            .addInterceptor(object : ApolloInterceptor {
                // onEach passes each response on unchanged after logging it, so callers such as
                // mutate and query still see the errors.
                override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
                    chain.proceed(request).onEach { logApolloErrors(it) }
            })
            .build()
    }

    /** Drops the session: token, current user, store and the event subscriptions' socket. */
    suspend fun onLogout() {
        // The cast on the next line relies on client having been built with webSocketServerUrl,
        // which gives it a WebSocketNetworkTransport; closing it ends the subscriptions' socket
        // with the "logged out" exception as its reason.
        RalneVik.shared.stop()
        (client.subscriptionNetworkTransport as WebSocketNetworkTransport).closeConnection(ApolloException("logged out"))
        authToken = null
        User.current = null
        // A fresh store replaces the old one rather than clearing it in place, so code still
        // holding the old instance keeps its data.
        RalneVikStore.current = RalneVikStore()
    }

    /**
     * dataAssertNoErrors throws when the response has GraphQL errors or no data, so the nullable
     * results below are null only when the server returned null without errors.
     */
    private suspend fun <D : Mutation.Data> mutate(m: Mutation<D>): D = client.mutation(m).execute().dataAssertNoErrors
    private suspend fun <D : Query.Data> query(q: Query<D>): D = client.query(q).execute().dataAssertNoErrors

    /** Keeps the session; start() loads the rest (blocks, memberships) through GetMe. */
    private fun onLogin(token: String, user: FUser): User {
        // The token and current user are set before start(), so whatever start() triggers can
        // already read them; !! throws if User.current is null at the return.
        authToken = token
        User.current = User.get(user)
        RalneVik.shared.start()
        return User.current!!
    }

    suspend fun login(userId: String, username: String, accessToken: String?, displayName: String?, image: String?): User? {
        // presentIfNotNull leaves null arguments absent, so they are left out of the request
        // instead of sent as null; a null login result returns null without touching the session.
        val login = mutate(
            LoginMutation(
                LoginInput(
                    access_token = Optional.presentIfNotNull(accessToken),
                    display_name = Optional.presentIfNotNull(displayName),
                    image = Optional.presentIfNotNull(image),
                    user_id = userId,
                    username = username
                )
            )
        ).login ?: return null
        return onLogin(login.token, login.user.fUser)
    }

    suspend fun register(email: String, password: String, username: String, image: String?): User? {
        val r = mutate(ChatRegisterMutation(ChatRegisterInput(email, Optional.presentIfNotNull(image), password, username))).chatRegister
            ?: return null
        return onLogin(r.token, r.user.fUser)
    }

    suspend fun nftLogin(wallet: String, tokenId: String, signedMessage: String, username: String, image: String?, device: CreateDeviceInput?): User? {
        // EthLoginInput takes its fields by position as device, image, signedMessage, tokenId,
        // username, wallet, which is not this method's parameter order; four of them are Strings,
        // so a swapped argument still compiles.
        val r = mutate(
            EthLoginMutation(
                EthLoginInput(Optional.presentIfNotNull(device), Optional.presentIfNotNull(image), signedMessage, tokenId, username, wallet)
            )
        ).ethLogin ?: return null
        return onLogin(r.token, r.user.fUser)
    }

    /** The current user, their settings and memberships. */
    suspend fun me() {
        val data = query(GetMeQuery())
        User.current = User.get(data.me.fUser)
        val store = RalneVikStore.current
        // The block list is replaced, not merged; when users are marked blocked, ?. skips any id
        // that User.get cannot resolve.
        store.settings.blocks.apply { clear(); addAll(data.me.blocks ?: listOf()) }
        data.me.blocks?.forEach { User.get(it)?.blocked = true }
        // Memberships are rebuilt from scratch on each call; Chat.get runs before Member.get only
        // for its effect, and its result is discarded.
        store.memberships.clear()
        data.memberships.forEach {
            Chat.get(it.chat.fChat)
            store.memberships.add(Member.get(it.fMember))
        }
    }

    suspend fun invites() {
        query(GetInvitesQuery()).invites.forEach {
            val by = User.get(it.user.fUser)
            val chat = Chat.get(it.chat.fChat)
            // An inviter is added to a chat's invites at most once, so repeated calls do not
            // duplicate entries.
            if (!chat.invites.contains(by)) chat.invites.add(by)
        }
    }

    suspend fun updateProfile(input: UpdateProfileInput) = mutate(UpdateProfileMutation(input)).updateProfile

    suspend fun createChat(name: String, _private: Boolean, description: String?, image: String?, invites: List<String>? = null): Chat? {
        // CreateGroupInput is positional: _private, description, image, invites, name. _private is
        // always sent, even when false.
        val c = mutate(
            CreateGroupMutation(
                CreateGroupInput(
                    Optional.present(_private),
                    Optional.presentIfNotNull(description),
                    Optional.presentIfNotNull(image),
                    Optional.presentIfNotNull(invites),
                    name
                )
            )
        ).createGroup ?: return null
        val chat = Chat.get(c.fChat)
        val store = RalneVikStore.current
        // The new chat is stored as a membership when it has one, and it goes to the front of
        // network.items unless it is already listed.
        chat.membership?.let { store.putMembership(it) }
        if (store.network.items.none { it.id == chat.id }) store.network.items.add(0, chat)
        return chat
    }

    /**
     * Returns null when join is null; otherwise it returns the result of storing the new
     * membership.
     */
    suspend fun joinChat(id: String) = mutate(JoinChatMutation(id)).join?.let { RalneVikStore.current.putMembership(Member.get(it.fMember)) }

    suspend fun leaveChat(id: String) = mutate(LeaveChatMutation(id)).leave
    suspend fun dismissInvites(id: String) = mutate(DismissInvitesMutation(id)).dismissInvites
    suspend fun updateChat(input: UpdateGroupInput) = mutate(UpdateGroupMutation(input)).updateGroup
    suspend fun deleteChat(id: String) = mutate(DeleteGroupMutation(id)).deleteGroup
    suspend fun invite(userIds: List<String>, chatId: String) = mutate(InviteUsersMutation(chatId, userIds)).inviteMany

    suspend fun block(id: String, blocked: Boolean) =
        if (blocked) mutate(BlockMutation(id)).block else mutate(UnblockMutation(id)).unblock

    /**
     * An admin value of true sends MemberRole.Admin and false sends MemberRole.Member; the role is
     * always present.
     */
    suspend fun modAdmin(chatId: String, userId: String, admin: Boolean) =
        mutate(ModMemberRoleMutation(ModMemberInput(chatId, Optional.present(if (admin) MemberRole.Admin else MemberRole.Member), userId))).modMember

    /**
     * id and parent are sent only when given; the message the server returns passes through
     * Message.get before it is returned.
     */
    suspend fun send(chatId: String, id: String?, parent: String?, text: String?, attachments: List<AttachmentInput>?): Message =
        Message.get(
            mutate(
                SendMessageMutation(
                    SendMessageInput(
                        Optional.presentIfNotNull(attachments),
                        chatId,
                        Optional.presentIfNotNull(id),
                        Optional.presentIfNotNull(parent),
                        Optional.presentIfNotNull(text)
                    )
                )
            ).sendMessage.fMessage
        )

    /** A page of a chat's messages, newest first. */
    suspend fun messages(chatId: String, count: Int, offset: Int): List<Message> =
        query(ListMessagesQuery(chatId, Optional.present(count), Optional.present(offset))).messages.map { Message.get(it.fMessage) }

    suspend fun markRead(chatId: String) = mutate(MarkChatReadMutation(chatId)).markChatRead

    suspend fun react(messageId: String, reaction: String?) = mutate(ReactMutation(messageId, Optional.present(reaction))).react

    suspend fun users(count: Int, offset: Int): List<User> =
        query(ListUsersQuery(Optional.present(count), Optional.present(offset))).users.map { User.get(it.fUser) }

    suspend fun groups(count: Int, offset: Int): List<Chat> =
        query(ListGroupsQuery(Optional.present(count), Optional.present(offset))).groups.map { Chat.get(it.fChat) }
}

fun String.sha256(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // "%02x" renders each signed byte as two lowercase hex digits, so -1 gives "ff" and 10 gives
    // "0a"; the 32 digest bytes make a 64-character string.
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}
