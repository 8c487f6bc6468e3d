@file:JvmName("TicketGroupKt")

package com.rendarex.sdk.fragment.tickets

/**
 * Number of tickets in the group, with no de-duplication.
 */
val TicketGroup.quantity: Int
    get() = ticketList.size
