/*
 * Request model pairing an event id with an optional action and action type.
 */
package com.rendarex.data.client.model.v2.request

import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType

data class Booking(val eventId: Int, val action: EventAction?, val type: EventActionType?)
