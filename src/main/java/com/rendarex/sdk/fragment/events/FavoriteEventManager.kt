/*
 * Contract for tracking favourite events. Callers toggle, add or remove favourites and query
 * membership as a Single. The latest favourites list and the booking count are exposed as
 * BehaviorSubjects, which replay their current value to each new subscriber. onDestroy is the
 * contract's release hook.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

interface FavoriteEventManager {
    fun updateFavorites()

     /**
      * Both callbacks default to null, so a caller can toggle without reacting to the outcome.
      */
     fun toggleFavorite(
         eventId: Int,
         userAction: EventAction?,
         userEventActionType: EventActionType?,
         doOnAddToFavorite: ((Event, EventAction?, EventActionType?) -> Unit)? = null,
         doOnRemoveFromFavorite: ((Event) -> Unit)? = null
     )

    fun addToFavorite(event: Event, userAction: EventAction?, actionType: EventActionType?)

     fun removeEventFromFavorites( eventId: Int)

     fun isFavorite(eventId: Int): Single<Boolean>

     val bookingEventsNumber: BehaviorSubject<Int>
     val eventList: BehaviorSubject<List<EventEntity>>
     val eventInteractor: EventInteractor
     val eventFavoriteInteractor: EventFavoriteInteractor
     val firebaseManager: FirebaseManager

     fun onDestroy()
}
