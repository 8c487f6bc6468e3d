/*
 * Selects which flow TicketLoginPresenter runs; BLUE_TICKET is the only value.
 */
package com.rendarex.sdk.view.tickets

internal enum class TicketLoginType {
    BLUE_TICKET
}
