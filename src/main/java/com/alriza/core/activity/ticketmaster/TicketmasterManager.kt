/*
 * Adapts the Ticketmaster SDK manager to TicketmasterInterface. Logging out clears the SDK's
 * stored data for the given context.
 */
package com.alriza.core.activity.ticketmaster

import android.content.Context
import co.uk.dranotix.ticketmastersdk.TicketmasterManager as CoreTicketmasterManager
import com.rendarex.data.manager.ticket.ticketmaster.TicketmasterInterface

class TicketmasterManager : TicketmasterInterface {

    override fun logOutFromTicketmaster(context: Context) {
        CoreTicketmasterManager.clear(context)
    }

    /**
     * Defines how the SDK fetches the Ticketmaster manager instance.
     */
    companion object Provider : TicketmasterInterface.Provider {
        override fun get(context: Context): TicketmasterInterface {
            // Each call returns a new instance, and any instance serves equally because the class
            // holds no state.
            return TicketmasterManager()
        }
    }
}
