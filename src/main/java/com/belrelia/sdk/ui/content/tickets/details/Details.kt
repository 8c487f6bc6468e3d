package com.belrelia.sdk.ui.content.tickets.details

import android.content.Context
import com.belrelia.sdk.ui.R

/** Texts shared by the ticket detail screens. */
object Details {

    private const val MINUTE = 60L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** When the tickets were last updated, from the seconds since then; empty when that is unknown. */
    fun lastUpdateDescription(secondsAgo: Long?, context: Context?): String {
        if (secondsAgo == null || context == null) return ""
        return when {
            secondsAgo < MINUTE -> context.getString(R.string.axs_shared_last_updated_now)
            secondsAgo < HOUR -> context.getString(R.string.axs_shared_last_updated_minutes, secondsAgo / MINUTE)
            secondsAgo < DAY -> context.getString(R.string.axs_shared_last_updated_hours, secondsAgo / HOUR)
            else -> context.getString(R.string.axs_shared_last_updated_days, secondsAgo / DAY)
        }
    }
}
