/*
 * Adds to the event storage contract an overload that turns an event, a timestamp and a user
 * action into an entity and stores it.
 */
package com.rendarex.data.database.event

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.database.event.model.ManageFavorites
import com.rendarex.data.network.core.data.database.shared.LocalStorage
import com.rendarex.data.util.model.asEntity

interface EventLocalStorageManager : LocalStorage<EventEntity, Event>, ManageFavorites {

    /**
     * Storing goes through the single-entity addItem, so that implementation's duplicate rules
     * apply; the built entity is returned whether or not it was kept.
     */
    fun addItem(event: Event, addDate: Long, userAction: EventAction, userActionType: EventActionType): EventEntity {
        val entityToAdd = event.asEntity(addDate, userAction, userActionType)
        addItem(entityToAdd)
        return entityToAdd
    }

}
