package com.dranotix.presencesdk.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.dranotix.presencesdk.R

/** The host's colours for the SDK's screens (colour settings in colors_dranotix.xml). */
object PresenceSdkBrandingColor {
    @JvmStatic
    fun getBrandingColor(context: Context?): Int =
        context?.let { ContextCompat.getColor(it, R.color.presence_sdk_branding_color) } ?: 0xFF026CDF.toInt()

    @JvmStatic
    fun getTicketColor(context: Context): Int = ContextCompat.getColor(context, R.color.presence_sdk_ticket_color)
}
