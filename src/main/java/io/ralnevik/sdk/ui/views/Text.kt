/*
 * Wraps Material's Text so callers pass the SDK's Font style, whose size, weight and family are
 * unpacked into separate Material parameters, with the IAC body font and text color as defaults.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import io.ralnevik.sdk.ui.IAC
import io.ralnevik.sdk.ui.theme.Font
import androidx.compose.material.Text as MaterialText

/**
 * A plain string is wrapped in an AnnotatedString and passed to the overload below, so both draw
 * the same way.
 */
@Composable
fun Text(
    text: String,
    style: Font = IAC.fonts.body,
    modifier: Modifier = Modifier,
    color: Color = IAC.colors.text,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = Text(AnnotatedString(text), style, modifier, color, textAlign, maxLines)

@Composable
fun Text(
    text: AnnotatedString,
    style: Font = IAC.fonts.body,
    modifier: Modifier = Modifier,
    color: Color = IAC.colors.text,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = MaterialText(
    text, modifier, color, style.size, fontWeight = style.weight, fontFamily = style.family,
    textAlign = textAlign, maxLines = maxLines
)
