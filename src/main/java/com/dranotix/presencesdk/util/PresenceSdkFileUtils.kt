package com.dranotix.presencesdk.util

import android.content.Context
import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket

/** Ticket lists handed between the SDK's screens as files (a bundle carries only their names). */
object PresenceSdkFileUtils {
    /** A null list stores an empty one, so the reader never finds an older list under the name. */
    @JvmStatic
    fun storeTicketList(context: Context, tickets: List<EventTicket>?, fileName: String): Boolean =
        TmxListDataStorage(context, EventTicket::class.java).storeLatestDataToLocalFile(tickets.orEmpty(), fileName)

    @JvmStatic
    fun readTicketList(context: Context, fileName: String?): List<EventTicket> =
        if (fileName == null) emptyList() else TmxListDataStorage(context, EventTicket::class.java).getLatestKnownDataFromLocalFile(fileName)
}
