/*
 * Exact, case-sensitive mapping from status strings to TicketStatus, so "Active" or any unlisted
 * string returns null.
 */
package com.rendarex.data.api.type

fun getTicketStatus(status: String): TicketStatus? {
    return when (status) {
        "active" -> TicketStatus.ACTIVE
        "shared" -> TicketStatus.SHARED
        "redeemed" -> TicketStatus.REDEEMED
        "disabled" -> TicketStatus.DISABLED
        else -> null
    }
}

enum class TicketStatus {
    ACTIVE, SHARED, REDEEMED, DISABLED
}
