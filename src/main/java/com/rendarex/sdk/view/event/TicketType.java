/*
 * Four ticket kinds, with ordinals following this declaration order.
 */
package com.rendarex.sdk.view.event;

public enum TicketType {
    TICKET_ALERT,
    TICKET_NORMAL,
    TICKET_PREMIUM,
    TICKET_SUITE
}
