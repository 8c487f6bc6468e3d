/*
 * Loads and stores an event's ticket list in a local file named from the event, order, member and
 * ticket type. Both public methods build that name through one helper, so a load with the same
 * arguments reads what a persist wrote.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo

class FileTicketsLocalRepository(
    private val listDataStorage: TmxListDataStorage<EventTicket>
) : TicketsLocalRepository {

    private fun getFileName(
        eventInfo: EventInfo,
        orderId: String,
        memberId: String,
        ticketType: String
    ): String {
        // Host events ignore the member, so every member of a host event maps to the same file.
        val isHost = eventInfo.mIsHostEvent

        // Replace `.` in the `memberId` because it will be used as file name
        val normalizedMemberId =
            if (isHost) "host"
            else memberId.replace(".", "-")

        // Replace `/` in the `orderId` because it will be used as file name
        val normalizedOrderId = orderId.replace("/", "-")

        val tapEventId = eventInfo.tapEventId

        // The tap event id is added only for series children with a non-blank tap id; otherwise
        // this slot is empty, leaving two adjacent underscores.
        val appendTapEventId =
            if (eventInfo.isSeriesChild && !tapEventId.isNullOrBlank())
                "-${eventInfo.tapEventId}"
            else ""

        // For a non-host event "E1" with member "a.b", order "1/2", type "mobile" and no tap id,
        // the result is "a-b_E1_1-2__mobile_.ser".
        return "${normalizedMemberId}_${eventInfo.mEventId}_${normalizedOrderId}_${appendTapEventId}_${ticketType}_.ser"
    }

    override suspend fun loadTickets(
        eventInfo: EventInfo,
        orderId: String,
        memberId: String,
        ticketType: String
    ): List<EventTicket> = listDataStorage.getLatestKnownDataFromLocalFile(
        getFileName(
            eventInfo,
            orderId,
            memberId,
            ticketType
        )
    )

    override suspend fun persistTickets(
        eventInfo: EventInfo,
        tickets: List<EventTicket>,
        orderId: String,
        memberId: String,
        ticketType: String
    ): Boolean = listDataStorage.storeLatestDataToLocalFile(
        tickets,
        getFileName(
            eventInfo,
            orderId,
            memberId,
            ticketType
        )
    )
}
