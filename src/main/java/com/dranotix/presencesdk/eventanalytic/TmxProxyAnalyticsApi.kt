/*
 * A single process-wide instance turns each tracking call into a broadcast that setPackage limits
 * to the app's own package. getInstance uses double-checked locking over a volatile field and
 * keeps only the application context, so the context passed in is not retained.
 */
package com.dranotix.presencesdk.eventanalytic

import android.content.Context
import android.content.Intent

/**
 * Passes the SDK's analytics events to the host app as broadcasts of this package
 * ("com.dranotix.presencesdk.eventanalytic.action.<EVENT>"), with their details as extras.
 */
class TmxProxyAnalyticsApi private constructor(private val context: Context) {

    private fun send(event: String, extras: Map<String, String?> = emptyMap()) {
        // For example, trackWallet("42") broadcasts ACTION_PREFIX + "WALLETBUTTONTAPPED" with the
        // extra event_id set to "42".
        val intent = Intent(ACTION_PREFIX + event).setPackage(context.packageName)
        // Null values are put in as null String extras.
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        context.sendBroadcast(intent)
    }

    fun screenshotTaken() = send("SCREENSHOTTAKEN")

    fun trackWallet(eventId: String) = send("WALLETBUTTONTAPPED", mapOf(EXTRA_EVENT_ID to eventId))

    companion object {
        const val ACTION_PREFIX = "com.dranotix.presencesdk.eventanalytic.action."
        const val EXTRA_EVENT_ID = "event_id"

        @Volatile
        private var instance: TmxProxyAnalyticsApi? = null

        @JvmStatic
        fun getInstance(context: Context): TmxProxyAnalyticsApi =
            instance ?: synchronized(this) { instance ?: TmxProxyAnalyticsApi(context.applicationContext).also { instance = it } }
    }
}
