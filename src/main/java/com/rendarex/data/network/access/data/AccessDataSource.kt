/*
 * Declares the ticket calls. Each one answers asynchronously through a callback that takes an
 * error and a result, and AccessDataSourceImpl serves them from the GraphQL API.
 */
package com.rendarex.data.network.access.data

import com.rendarex.data.network.access.data.model.Ticket
import com.rendarex.data.network.access.data.model.TicketAuth
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

/** The user's tickets and linked ticketing accounts on the platform. */
interface AccessDataSource {
    fun getMyTicketAuths(callback: (Exception?, List<TicketAuth>?) -> Unit)
    fun getMyTicketById(id: Int, callback: (Exception?, Ticket?) -> Unit)
    /**
     * pageSize sets the size of the page requested, and forceUpdate asks the implementation to go
     * to the network.
     */
    fun getMyTickets(forceUpdate: Boolean, pageSize: Int, callback: (Exception?, PaginatedObject<Ticket>?) -> Unit)
    fun getNextUpcomingTicket(callback: (Exception?, Ticket?) -> Unit)
}
