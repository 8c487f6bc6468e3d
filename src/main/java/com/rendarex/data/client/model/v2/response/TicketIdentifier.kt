/*
 * Mutable pair of an event id and an optional session date string.
 */
package com.rendarex.data.client.model.v2.response

data class TicketIdentifier(
    var eventId: String,
    var sessionDate: String?
)
