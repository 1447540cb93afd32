/*
 * Builds a modal bottom sheet that shows a chat's header and its members, grouped into admin,
 * online and offline sections, over the screen's own content. ChatDrawer stacks ChatDrawerHeader
 * above a lazy member list with sticky section titles, and draws ChatDrawerButtons over the bottom
 * of the sheet. Tapping a member hides the sheet and then opens that member's profile. Without a
 * chat, only the wrapped content is shown and no sheet is built.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.R
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.User
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.RalneVikContext
import io.ralnevik.sdk.utils.IPreviews

/**
 * Centres the avatar, name and description with wide side padding and ends them with a faint
 * divider. A left-aligned row below labels the member list and shows the member count.
 */
@Composable
fun ChatDrawerHeader(
    chat: Chat
) = Column {
    Column(
        modifier = Modifier.padding(start = 64.dp, end = 64.dp, top = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(24f)
        Avatar(chat.displayImage, 70.0, true)
        Space(12f)
        Text(text = chat.displayName, style = IAC.fonts.title2, color = IAC.colors.text)
        // A missing description still produces an empty Text rather than skipping the element.
        Text(
            text = chat.displayDescription ?: "",
            style = IAC.fonts.body,
            color = IAC.colors.caption
        )
        Space(26f)
        Divider(
            color = IAC.colors.text.copy(alpha = 0.1f)
        )
    }
    Row(
        modifier = Modifier.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "All Members",
            style = IAC.fonts.headline,
            color = IAC.colors.text
        )
        Space(14f)
        Image(
            painter = painterResource(id = R.drawable.users_three_fill),
            contentDescription = "member count",
            modifier = Modifier.size(16),
            colorFilter = ColorFilter.tint(IAC.colors.caption)
        )
        Space()
        // Counts every entry in chat.members, independent of the three sections listed in the
        // drawer.
        Text(
            text = "${chat.members.size}",
            style = IAC.fonts.caption,
            color = IAC.colors.caption
        )
    }
}

/**
 * Whether the sheet is visible is driven only by the caller's state, and opening it is left to the
 * caller. A null chat bypasses ModalBottomSheetLayout entirely, so state has no effect then.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun ChatDrawer(
    chat: Chat?,
    state: ModalBottomSheetState,
    hide: () -> Unit,
    openEdit: (Chat) -> Unit,
    openInvite: (Chat) -> Unit,
    openProfile: (User) -> Unit,
    back: () -> Unit,
    content: @Composable () -> Unit
) = if (chat == null) content()
    else {
        // Colours are read here because ModalBottomSheetLayout's colour arguments sit outside the
        // sheetContent lambda.
        val background = IAC.colors.background
        val text = IAC.colors.text
        val caption = IAC.colors.caption
        ModalBottomSheetLayout(
            sheetContent = {
                Box(contentAlignment = Alignment.BottomCenter) {
                    Column {
                        ChatDrawerHeader(chat)
                        // mapOf keeps insertion order, so the sections always appear as Admins,
                        // Online, Offline. An empty user list still gets its header.
                        val headers = mapOf(
                            "Admins" to chat.admins, "Online" to chat.onlineNotAdminUsers,
                            "Offline" to chat.offlineNotAdminUsers
                        )
                        LazyColumn {
                            for ((name, users) in headers) {
                                stickyHeader {
                                    Text(
                                        text = name.uppercase(),
                                        style = IAC.fonts.caption.copy(fontWeight = FontWeight.Bold),
                                        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                                        color = IAC.colors.caption
                                    )
                                }
                                // All three sections share one LazyColumn, so user_id keys must be
                                // unique across all of them. A user_id that repeats anywhere in
                                // the list throws at runtime.
                                items(users, key = { it.user_id }) {
                                    ContactRow(
                                        user = it.user,
                                        modifier = Modifier.clickable(onClick = remember(hide, openProfile, it) { {
                                            // The sheet is asked to hide before the profile
                                            // callback runs.
                                            hide()
                                            openProfile(it.user)
                                        }} ),
                                    )
                                }
                            }
                        }
                    }
                    ChatDrawerButtons(chat, openEdit, openInvite, hide, back)
                }
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = state,
            sheetBackgroundColor = background,
            sheetContentColor = text,
            scrimColor = caption,
            content = content,
        )
    }

/**
 * The preview passes a null chat and empty content, so it renders only the no-chat path.
 */
@OptIn(ExperimentalMaterialApi::class)
@IPreviews
@Composable
fun ChatDrawerPreview() = RalneVikContext { ChatDrawer(null, rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), {}, {}, {}, {}, {}) {} }
