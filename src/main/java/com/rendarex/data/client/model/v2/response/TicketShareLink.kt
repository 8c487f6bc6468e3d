/*
 * Holds a single share link string, which may be null.
 */
package com.rendarex.data.client.model.v2.response

data class TicketShareLink(
    val ticketShareLink: String?
)
