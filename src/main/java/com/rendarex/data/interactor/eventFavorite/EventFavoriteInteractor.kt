/*
 * Declares the reactive contract for favorite events. Adding emits stored entities as a Flowable,
 * and removal and the full list come back as a Single. Lookups by id return a Maybe or a
 * Single<Boolean>.
 */
package com.rendarex.data.interactor.eventFavorite

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.database.event.model.EventEntity
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface EventFavoriteInteractor {

    fun addEventToFavorite(event: Event, addDate: Long, action: EventAction, actionType: EventActionType): Flowable<EventEntity>

    fun removeEventFromFavorite(itemId: Int): Single<EventEntity>

    fun getAllFavoriteEvents(): Single<List<EventEntity>>

    /**
     * A Maybe may complete without emitting, which is how an absent entity can be reported.
     */
    fun getEventById(eventId: Int): Maybe<EventEntity>

    fun isFavorite(eventId: Int): Single<Boolean>

}
