/*
 * Input carrying the id, as a string, of the ticket authorization to refresh.
 */
package com.rendarex.data.client.model.v2.response

data class TicketAuthRefreshInput(
        val ticketAuthId: String,
)
