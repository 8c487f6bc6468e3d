/*
 * Request body pairing an event id with an event action that cannot be null.
 */
package com.rendarex.data.client.model.v2.request

import com.rendarex.data.client.model.event.EventAction

data class DeleteBookingBody(val eventId: Int, val action: EventAction)
