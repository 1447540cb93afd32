/*
 * Draws a multi-line text field inside a rounded, tinted pill built from Compose foundation
 * pieces. The caller owns the text: each edit goes out through onChange and appears only once the
 * caller passes the new value back as text. One FocusRequester links the container and the field,
 * so a tap on either focuses the same input. A placeholder covers the field while the text is
 * blank, and an optional trailing slot sits to its right.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import io.ralnevik.sdk.ui.IAC

@Composable
public fun TextInput(
    text: String,
    focusRequester: FocusRequester = remember { FocusRequester() },
    modifier: Modifier = Modifier,
    placeholder: String = "",
    minLines: Int = 1,
    maxLines: Int = 4,
    onChange: (newText: String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    inputModifier: Modifier = Modifier.focusRequester(focusRequester),
    right: @Composable () -> Unit = {}
) {
    // The background is drawn before the padding, so the 12dp inset lies inside the tinted shape.
    // Clipping ahead of clickable keeps the press ripple inside the 22dp corners, which are half
    // the 44dp minimum height and so make a full pill.
    val backgroundModifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .background(
                color = IAC.colors.softBackground,
                shape = RoundedCornerShape(22.dp)
            )
            .clip(RoundedCornerShape(22.dp))
            .padding(12.dp)

    // Tapping anywhere on the rounded container focuses the text field
    val onClick: () -> Unit = remember(focusRequester) {
        { focusRequester.requestFocus() }
    }

    Row(modifier = backgroundModifier.clickable(onClick = onClick)) {
        // A weight of 1 gives the field whatever width the trailing content and the spacing leave.
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.TopStart
        ) {
            val textStyle: TextStyle = TextStyle.Default.copy(
                color = IAC.colors.text,
                fontSize = IAC.fonts.body.size,
                fontWeight = IAC.fonts.body.weight,
                fontFamily = IAC.fonts.body.family,
            )
            // With singleLine false, the field grows from minLines up to maxLines rows and then
            // scrolls.
            BasicTextField(
                value = text,
                onValueChange = onChange,
                modifier = inputModifier.focusRequester(focusRequester),
                enabled = enabled,
                readOnly = false,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation
            )
            // isBlank also treats text made only of whitespace as empty. The placeholder is drawn
            // after the field in the Box, so it stacks on top of it at the top-start corner.
            if (text.isBlank()) {
                Text(
                    text = placeholder,
                    style = IAC.fonts.body,
                    color = IAC.colors.caption,
                )
            }
        }
        right()
        Space(8f)
    }
}
