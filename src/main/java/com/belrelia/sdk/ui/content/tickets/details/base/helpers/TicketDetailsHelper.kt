package com.belrelia.sdk.ui.content.tickets.details.base.helpers

import android.content.Context
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R

/** Texts of a ticket on the ticket details. */
class TicketDetailsHelper(private val context: Context) {
    /** Its section, row and seat. */
    fun seatText(ticket: AXSTicket): String =
        context.getString(R.string.axs_e_ticket_seat_format, ticket.section.orEmpty(), ticket.row.orEmpty(), ticket.seat.orEmpty())
}
