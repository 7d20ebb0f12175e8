package mypage

import android.net.Uri
import android.nfc.NdefRecord

/**
 * An NDEF URI record read from a tag; parse expands the record's prefix code into the full URI.
 */
class UriRecord(private val record: NdefRecord) {
    fun parse(): Uri = record.toUri()
}
