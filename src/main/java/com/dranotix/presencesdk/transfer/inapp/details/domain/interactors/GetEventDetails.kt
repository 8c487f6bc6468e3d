/*
 * Wraps the repository lookup in a cold flow that emits Loading first, then exactly one Success or
 * Error per collection.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEventDetails(
    private val repository: EventDetailsRepository
) {

    operator fun invoke(inviteId: String): Flow<EventDetailsResult> = flow {
        emit(EventDetailsResult.Loading)

        val eventDetails = try {
            repository.getEventDetails(inviteId)
        } catch (exception: Throwable) {
            // Any throwable, including coroutine cancellation, becomes an Error carrying its
            // toString text; returning here skips the Success emit.
            return@flow emit(EventDetailsResult.Error(exception.toString()))
        }
        emit(EventDetailsResult.Success(eventDetails))
    }

}
