/*
 * Turns a host's voided orders into one EventTicket flagged as voided, carrying the event's
 * third-party resale value.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel

class VoidTicketMapper {

    fun map(
        voidedOrders: List<TmxEventTicketsResponseBody.HostVoidedOrder>?,
        eventInfo: TmxEventListModel.EventInfo
    ): TmxEventTicketsResponseBody.EventTicket {
        return TmxEventTicketsResponseBody.EventTicket().apply {
            isVoidedOrder = true
            mThirdPartyResale = eventInfo.mThirdPartyResale
            // A null list leaves voidedOrderIds at its default. Otherwise ids keep order and
            // duplicates, and a null id becomes empty, so orders A and null give [A, ""].
            if (voidedOrders != null) {
                val voidedOrderIds = arrayListOf<String>()
                voidedOrders.forEach {
                    voidedOrderIds.add(it.mOrderId ?: "")
                }
                this.voidedOrderIds = voidedOrderIds
            }
        }
    }
}
