package com.dranotix.presencesdk.transfer.inapp.details.domain.interactors

import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEventDetails(
    private val repository: EventDetailsRepository
) {

    /**
     * Cold flow: each collection calls the repository again and emits Loading before the result.
     */
    operator fun invoke(inviteId: String): Flow<EventDetailsResult> = flow {
        emit(EventDetailsResult.Loading)

        try {
            val eventDetails = repository.getEventDetails(inviteId)
            emit(EventDetailsResult.Success(eventDetails))
        } catch (exception: Throwable) {
            // The exception's toString() gives its class name along with the message.
            emit(EventDetailsResult.Error(exception.toString()))
        }
    }

}
