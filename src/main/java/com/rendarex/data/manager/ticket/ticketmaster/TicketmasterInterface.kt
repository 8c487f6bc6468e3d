/*
 * Declares Ticketmaster logout, with a Provider that needs a Context to build the implementation.
 */
package com.rendarex.data.manager.ticket.ticketmaster

import android.content.Context

interface TicketmasterInterface {
    fun logOutFromTicketmaster(context: Context)

    interface Provider {
        fun get(context: Context): TicketmasterInterface
    }
}
