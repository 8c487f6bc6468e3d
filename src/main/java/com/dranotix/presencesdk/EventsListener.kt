/*
 * Hears an events load: its events, or a nullable error message.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.eventlist.PSDKEvent

interface EventsListener {
    fun onEventsSuccess(events: List<PSDKEvent>)

    fun onEventsFailure(errorMessage: String?)
}
