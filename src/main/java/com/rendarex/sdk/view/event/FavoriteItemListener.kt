/*
 * Adds a callback for an event that stops being a favourite.
 */
package com.rendarex.sdk.view.event

import com.rendarex.data.client.model.event.Event

interface FavoriteItemListener : EventItemListener {
    fun onEventUnfavorited(event: Event)
}
