/*
 * Wraps a list of ProviderTicket items in one field named ticketStoreRequests.
 */
package com.rendarex.data.client.model.v2.body

data class ProviderTicketBody(val ticketStoreRequests: List<ProviderTicket>)
