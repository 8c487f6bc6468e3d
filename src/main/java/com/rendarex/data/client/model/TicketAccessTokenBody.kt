/*
 * Wraps one nullable access token, so callers must handle its absence.
 */
package com.rendarex.data.client.model

data class TicketAccessTokenBody(
    val accessToken: String?
)
