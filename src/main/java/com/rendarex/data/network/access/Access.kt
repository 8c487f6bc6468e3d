/*
 * Exposes ticket queries by forwarding each call to the injected AccessDataSource and returning
 * its results through a callback the caller supplies. No state is kept here. Every callback
 * receives an Exception? and a nullable result exactly as the data source reports them.
 */
package com.rendarex.data.network.access

import com.rendarex.data.network.access.data.AccessDataSource
import com.rendarex.data.network.access.data.model.Ticket
import com.rendarex.data.network.access.data.model.TicketAuth
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import javax.inject.Inject

class Access @Inject constructor(private val accessDataSource: AccessDataSource) {

    fun getMyTicketAuths(callback: (Exception?, List<TicketAuth>?) -> Unit) {
        accessDataSource.getMyTicketAuths(callback)
    }

    fun getMyTicketById(id: Int, callback: (Exception?, Ticket?) -> Unit) {
        accessDataSource.getMyTicketById(id) { e: Exception?, ticket: Ticket? ->
            callback(
                e,
                ticket
            )
        }
    }

    fun getMyTickets(forceUpdate: Boolean, pageSize: Int, callback: (Exception?, PaginatedObject<Ticket>?) -> Unit) {
        // forceUpdate and pageSize go straight to the data source. The wrapping lambda forwards
        // the error and page unchanged, so it acts the same as passing callback directly.
        accessDataSource.getMyTickets(forceUpdate, pageSize) { e: Exception?, obj: PaginatedObject<Ticket>? ->
            callback(e, obj)
        }
    }

    fun getNextUpcomingTicket(callback: (Exception?, Ticket?) -> Unit) {
        accessDataSource.getNextUpcomingTicket { e: Exception?, ticket: Ticket? ->
            callback(e, ticket)
        }
    }
}
