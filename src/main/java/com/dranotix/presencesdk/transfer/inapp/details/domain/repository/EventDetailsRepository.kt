/*
 * Suspends until the domain EventDetails for the given event id is available.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.repository

import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails

interface EventDetailsRepository {
    suspend fun getEventDetails(eventId: String): EventDetails
}
