/*
 * Pairs an event's tickets response with an order id so the two travel as one value.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

data class AdditionalInfoWithOrderId(val responseBody: TmxEventTicketsResponseBody, val orderId: String)
