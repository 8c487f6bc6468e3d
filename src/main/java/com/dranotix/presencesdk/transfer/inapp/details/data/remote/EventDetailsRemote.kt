/*
 * Fetches one event's details by id as an EventDetailsDataModel, suspending until done.
 */
package com.dranotix.presencesdk.transfer.inapp.details.data.remote

import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel

internal interface EventDetailsRemote {
    suspend fun fetchEventDetails(eventId: String): EventDetailsDataModel
}
