package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.state.Chat
import io.ralnevik.sdk.state.Message
import io.ralnevik.sdk.ui.IAC

/**
 * The chat's media sheet over [content], shown through [state]. Its rows (photo, video, camera, GIF,
 * contact, location: sent to [chat], replying to [replyMessage], then [onDismiss]) come with the media
 * work; until then the sheet is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MediaActionSheet(
    state: ModalBottomSheetState,
    chat: Chat,
    replyMessage: Message?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    sheetContent = { Spacer(Modifier.height(1.dp)) },
    sheetState = state,
    sheetBackgroundColor = IAC.colors.background,
    content = content,
)
