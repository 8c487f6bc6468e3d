/*
 * Callbacks a save button sends to its owner, plus a request to toggle it.
 */
package com.rendarex.sdk.view.event

import com.rendarex.data.client.model.event.Event

interface FavoriteButtonListener {

    fun onClickFavorite(savedEvent: Event)

    fun onUserNotLoggedIn(event: Event, eventTime: Long)

    fun toggleFavorite()
}
