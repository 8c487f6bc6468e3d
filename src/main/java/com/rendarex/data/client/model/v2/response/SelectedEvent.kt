/*
 * Links an event to an action, an action type and timestamps, but equality and hashing use only
 * the event.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType

data class SelectedEvent(
    val id: Int,
    val event: Event,
    val action: EventAction?,
    val type: EventActionType?,
    val createdAt: String?,
    val updatedAt: String?
) {
    /**
     * Two instances with the same event are equal whatever their id, action or timestamps, so a
     * set keeps one entry per event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (SelectedEvent::class.java != other!!::class.java)) return false
        val that = other as SelectedEvent
        return event == that.event
    }

    override fun hashCode(): Int = event.hashCode()
}
