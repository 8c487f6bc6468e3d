package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.text.format.DateFormat
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import java.text.SimpleDateFormat
import java.util.Locale

/** Ticket texts made from the event: the date and time line each of its tickets shows. */
class TmxFakeTicketHelper(private val context: Context, private val eventInfo: TmxEventListModel.EventInfo) {

    /** The event's ISO date-time in the device's date and time formats ("" without a date; as given when it can't be read). */
    fun prepareEventDateTimeDescription(): String {
        val raw = eventInfo.mEventDate ?: return ""
        val date = listOf("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).parse(raw.replace("Z", "+0000")) }.getOrNull()
        } ?: return raw
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }
}
