/*
 * Supplies event details to the domain layer by pausing 300 milliseconds, which ends early if the
 * calling coroutine is cancelled, then fetching the data model for the event id remotely and
 * mapping it to the domain entity.
 */
package com.dranotix.presencesdk.transfer.inapp.details.data.repository

import com.dranotix.presencesdk.transfer.inapp.details.data.mapper.mapToDomain
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.delay

/**
 * Event Details Repository Implementation
 */
internal class EventDetailsRepositoryImpl (

    private val remote: EventDetailsRemote

) : EventDetailsRepository {

    // Get Event details
    override suspend fun getEventDetails(eventId: String): EventDetails {

        // Wait briefly before requesting the details
        delay(300)

        // Nothing here catches errors, so any exception from the remote fetch reaches the caller
        // unchanged.
        return remote.fetchEventDetails(eventId).mapToDomain()
    }
}
