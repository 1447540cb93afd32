/*
 * Checks two VCard extensions. simpleName takes the first usable name in the order formatted name,
 * then structured name, then nickname. markdown writes the name line followed by one Markdown link
 * per phone and per email.
 */
package io.ralnevik.sdk

import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.property.Nickname
import ezvcard.property.StructuredName
import io.ralnevik.sdk.state.markdown
import io.ralnevik.sdk.state.simpleName
import org.junit.Assert.assertEquals
import org.junit.Test

class VCardTest {
    @Test
    fun simpleNameFallsBackFromFormattedToStructuredToNickname() {
        val card = VCard()
        assertEquals("", card.simpleName())
        card.nickname = Nickname().apply { values.add("Bobby") }
        assertEquals("Bobby", card.simpleName())
        // The structured name now outranks the nickname, and its blank family part leaves no
        // trailing space after the prefix and given name.
        card.structuredName = StructuredName().apply { prefixes.add("Dr."); given = "Bob"; family = " " }
        assertEquals("Dr. Bob", card.simpleName())
        card.setFormattedName("Robert Smith")
        assertEquals("Robert Smith", card.simpleName())
    }

    @Test
    fun markdownLinksPhonesAndEmails() {
        val card = Ezvcard.parse("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Bob\r\nTEL;TYPE=home:555 123\r\nEMAIL:bob@example.com\r\nEND:VCARD\r\n").first()
        assertEquals("Bob\n[home: 555 123](tel:555 123)\n[bob@example.com](mailto:bob@example.com)\n", card.markdown())
        // A 4.0 tel URI with no TYPE gets a link labelled by the bare number, with the tel: scheme
        // left off the label.
        val uriOnly = Ezvcard.parse("BEGIN:VCARD\r\nVERSION:4.0\r\nFN:Ann\r\nTEL;VALUE=uri:tel:+1-555-0100\r\nEND:VCARD\r\n").first()
        assertEquals("Ann\n[+1-555-0100](tel:+1-555-0100)\n", uriOnly.markdown())
    }
}
