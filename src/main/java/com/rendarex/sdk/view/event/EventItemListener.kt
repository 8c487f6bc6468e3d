/*
 * Callbacks for a tapped event and for a user who is not logged in, plus fragment extensions that
 * answer them by opening the event detail screen or asking for login.
 */
package com.rendarex.sdk.view.event

import androidx.fragment.app.Fragment
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.event.Event
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.util.askForLogin

interface EventItemListener {

    fun onClickItem(eventId: Int, event: Event?)
    fun onUserNotLoggedIn(event: Event, eventTime: Long)
}

/**
 * The event may be null and is passed on with its id.
 */
fun <T> T.startEventDetailActivity(eventId: Int, event: Event?) where T : Fragment, T : EventItemListener {
    startActivity(EventDetailActivity.newIntent(activity, eventId, event))

}

/**
 * Only the event's id and title and the time reach askForLogin.
 */
fun <T> T.startLoginActivity(event: Event, eventTime: Long) where T : CliveFragment, T : EventItemListener {
    askForLogin(
        eventId = event.id,
        eventTitle = event.title,
        eventTime = eventTime
    )
}
