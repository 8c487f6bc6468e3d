/*
 * Finds an event's earliest date entry and final end time by sorting its date list by start time,
 * then taking the first or last element. Both public methods share that sorting step and return
 * null when the event has no dates.
 */
package com.rendarex.data.helper

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.EventDateResponse
import java.util.Date

object EventDateHelper {

    private fun getSortedEventDates(event: Event?): List<EventDateResponse>? {
        val eventDates = event?.dates
        // A single date is left as is, since it is already sorted.
        if (eventDates.isNullOrEmpty().not() && eventDates!!.count() > 1) {
            // Sorts the event's own date list in place by start time
            (eventDates as MutableList<EventDateResponse>).sortBy { it.startAt }
        }
        return eventDates
    }

    fun getFirstDateResponse(event: Event): EventDateResponse? {
        val eventDates = getSortedEventDates(event)

        return if (eventDates.isNullOrEmpty().not()) {
            eventDates!!.first()
        } else {
            null
        }
    }

    fun getLastDate(event: Event): Date? {
        val eventDates = getSortedEventDates(event)

        return if (eventDates.isNullOrEmpty().not()) {
            // The end time comes from the entry that starts last, not from a search over all end
            // times.
            eventDates!!.last().endAt
        } else {
            null
        }
    }
}
