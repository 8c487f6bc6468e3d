/*
 * One email address known for tickets, with its id and validity flag.
 */
package com.rendarex.data.client.model.v2.response

data class TicketEmail(
        val id: Int,
        val email: String,
        val valid: Boolean,
)
