package com.rendarex.sdk.view.event

import com.rendarex.data.client.model.event.Event

interface EventItemListener {

    /**
     * The event may be null, so eventId is passed on its own.
     */
    fun onClickItem(eventId: Int, event: Event?)
    fun onUserNotLoggedIn(event: Event, eventTime: Long)
}
