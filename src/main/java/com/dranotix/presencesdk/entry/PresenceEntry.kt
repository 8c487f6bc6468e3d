package com.dranotix.presencesdk.entry

import android.content.Context
import android.nfc.NfcAdapter

class PresenceEntry private constructor() {
    /** Whether the device has NFC, so tickets may be sent for tap entry. */
    fun isNfcSupported(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    companion object {
        @JvmStatic
        val shared = PresenceEntry()
    }
}
