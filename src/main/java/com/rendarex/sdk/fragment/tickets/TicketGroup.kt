/*
 * Bundles the tickets of one event session with the keys used to match them and the values used to
 * display them. quantity counts the tickets in the group.
 */
package com.rendarex.sdk.fragment.tickets

import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.TicketIdentifier

data class TicketGroup(
    val ticketList: List<Ticket>,
    val identifier: TicketIdentifier,
    val eventId: String,
    val title: String?,
    val date: String?,
)

val TicketGroup.quantity: Int
    get() = ticketList.size
