/*
 * Ticket storage contract: the shared LocalStorage operations for TicketEntity and Ticket, plus
 * removing every stored ticket.
 */
package com.rendarex.data.database.ticket

import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.database.ticket.model.TicketEntity
import com.rendarex.data.network.core.data.database.shared.LocalStorage

interface TicketLocalStorageManager: LocalStorage<TicketEntity, Ticket> {
    fun removeAll()
}
