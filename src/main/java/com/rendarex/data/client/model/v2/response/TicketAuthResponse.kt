/*
 * One page of ticket authorizations, with a total count and next/previous page strings.
 */
package com.rendarex.data.client.model.v2.response

data class TicketAuthResponse(
        val total: Int,
        val next: String,
        val previous: String,
        val nextPage: String,
        val previousPage: String,
        val items: List<TicketAuth>
)
