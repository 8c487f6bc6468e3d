/*
 * Implements the favorite-event contract by passing each call straight to the injected
 * EventRepository. It adds no mapping, caching or scheduling, so each returned stream behaves
 * exactly as the repository's does.
 */
package com.rendarex.data.interactor.eventFavorite

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.repository.event.EventRepository
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class EventFavoriteInteractorImpl @Inject constructor(
private val eventRepository: EventRepository
) : EventFavoriteInteractor {

    override fun addEventToFavorite(event: Event, addDate: Long, action: EventAction, actionType: EventActionType): Flowable<EventEntity> {
        return eventRepository.addEventToFavorite(event, addDate, action, actionType)
    }

    override fun getAllFavoriteEvents(): Single<List<EventEntity>> {
        return eventRepository.getFavoriteEvents()
    }

    override fun getEventById(eventId: Int): Maybe<EventEntity> {
        // Lookup by id is routed to the repository's getFavoriteEvent query, not to a general
        // event lookup.
        return eventRepository.getFavoriteEvent(eventId)
    }

    override fun isFavorite(eventId: Int): Single<Boolean> {
        return eventRepository.isFavorite(eventId)
    }

    /**
     * The interface calls this parameter itemId, so named arguments must use itemId when called
     * through the interface type and eventId when called through this class.
     */
    override fun removeEventFromFavorite(eventId: Int): Single<EventEntity> {
        return eventRepository.removeEventFromFavorite(eventId)
    }

}
