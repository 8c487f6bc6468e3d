package com.dranotix.presence.time

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The clock rotating entry barcodes are drawn with: device time corrected by the offset to the
 * ticket server's time, taken from the Date header of a request to that server.
 */
class SecureEntryClock(context: Context, private val serverUrl: String) {

    private val preferences = context.applicationContext.getSharedPreferences("presence_sdk_secure_entry_clock", Context.MODE_PRIVATE)

    fun now(): Long = System.currentTimeMillis() + preferences.getLong(OFFSET, 0L)

    /** Measures the offset again in the background; on failure the last offset stays. */
    fun syncTime() {
        thread(name = "SecureEntryClockSync") {
            runCatching {
                val connection = URL(serverUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                val sent = System.currentTimeMillis()
                val serverTime = connection.getHeaderFieldDate("Date", 0L)
                val received = System.currentTimeMillis()
                connection.disconnect()
                if (serverTime > 0L) preferences.edit().putLong(OFFSET, serverTime - (sent + received) / 2).apply()
            }
        }
    }

    private companion object {
        const val OFFSET = "offset_millis"
    }
}
