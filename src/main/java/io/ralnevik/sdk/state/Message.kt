/*
 * Turns message attachments into a parsed vCard or a Location, and renders a vCard as a name or
 * Markdown links. Each attachment helper returns null when the type doesn't match.
 */
package io.ralnevik.sdk.state

import ezvcard.Ezvcard
import ezvcard.VCard
import io.ralnevik.sdk.fragment.FMessage
import io.ralnevik.sdk.type.AttachmentType

fun FMessage.Attachment.vcard(): VCard? {
    return if (this.type == AttachmentType.vcard) {
        // Only the first card in the attachment data is kept.
        Ezvcard.parse(this.data).first()
    } else {
        null
    }
}

fun VCard.simpleName(): String {
    var name: String? = this.formattedName?.value
    // Falls back to the structured name's non-blank parts joined by spaces, then to the first
    // nickname; e.g. prefix "Dr.", given "Ana", no family gives "Dr. Ana".
    if (name == null || name.isBlank()) {
        name = this.structuredName?.let { n ->
            n.prefixes + listOf(n.given, n.family) + n.suffixes
        }?.filter {
            !it.isNullOrBlank()
        }?.joinToString(" ")
    }
    if(name == null || name.isBlank()) {
        name = this.nickname?.values?.firstOrNull()
    }
    println(this)
    return name ?: ""
}

fun VCard.markdown(): String {
    var text = ""
    text += this.simpleName() + "\n"
    // Each phone becomes a link labelled with its first type; the target is its URI, else "tel:"
    // plus its text.
    text += this.telephoneNumbers?.joinToString("") {
        "[" + (it.types.firstOrNull()?.let { t -> t.value + ": " } ?: "") + (it.text ?: it.uri?.number) + "](" + (it.uri ?: "tel:" + it.text) + ")\n"
    } ?: ""
    text += this.emails?.joinToString("") {
        "[" + (it.types.firstOrNull()?.let { t -> t.value + ": " } ?: "") + it.value + "](mailto:" + it.value + ")" + "\n"
    } ?: ""
    return text
}

fun FMessage.Attachment.location(): Location? {
    return if (this.type == AttachmentType.location) {
        Location(
            this.latitude,
            this.longitude,
            this.address
        )
    } else {
        null
    }
}
