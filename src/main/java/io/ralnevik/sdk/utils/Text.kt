package io.ralnevik.sdk.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Turns markdown links "[label](url)" (as VCard.markdown() writes them) into underlined labels
 * carrying a "URL" annotation; other text stays as it is.
 */
fun String.annotated(): AnnotatedString = buildAnnotatedString {
    // last is the index just past the previous link, or 0 before the first one.
    var last = 0
    // Labels cannot hold "]" and urls cannot hold ")". For example, "see [map](geo:1,2) now" gives
    // "see ", then "map" underlined with URL "geo:1,2", then " now".
    Regex("""\[([^\]]*)]\(([^)]*)\)""").findAll(this@annotated).forEach { m ->
        append(this@annotated.substring(last, m.range.first))
        pushStringAnnotation("URL", m.groupValues[2])
        pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        append(m.groupValues[1])
        // Pops run in reverse order of the pushes: first the style, then the annotation.
        pop()
        pop()
        // range.last is inclusive, so the next plain text starts one past it.
        last = m.range.last + 1
    }
    // The text after the last link, or the whole string when there are no links.
    append(this@annotated.substring(last))
}

/** "just now", "5m ago", "3h ago", "2d ago". */
fun Instant.timeAgo(): String {
    // An instant in the future gives a negative count, which reads "just now".
    val s = (Clock.System.now() - this).inWholeSeconds
    return when {
        s < 60 -> "just now"
        // Division truncates: 90 s is "1m ago", 7199 s is "1h ago", and 86400 s is "1d ago".
        s < 3600 -> "${s / 60}m ago"
        s < 86400 -> "${s / 3600}h ago"
        else -> "${s / 86400}d ago"
    }
}
