package com.rendarex.data.client.model.v2.body

/** Body of tickets/login. */
data class TicketLoginBody(
    val username: String,
    val password: String
)
