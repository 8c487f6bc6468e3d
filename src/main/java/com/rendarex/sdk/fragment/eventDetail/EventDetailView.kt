/*
 * Declares what the event detail presenter asks of its screen: images, title, artists, dates,
 * activities, link items, favorite and ticket button setup, error states and analytics logging.
 */
package com.rendarex.sdk.fragment.eventDetail

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.garnora.canvas.presentation.views.InfoItem

interface EventDetailView : MvpView {

    fun presentVenueImage(url: String?)

    fun presentEventImage(url: String?)

    fun presentEventTitleView(eventTitle: String)

    fun presentArtistPagerView(event: Event)

    fun presentDatesListView(datesList: List<EventDateResponse>)

    fun presentCountDownDateViews()

    fun initFavoriteButton(event: Event)

    fun initializeTicketButton()

    fun eventPosted(event: Event?)

    fun showError(message: String)

    fun showTerminalError()

    fun logFirebaseEventDetail(event: Event)

    fun addItem(item: InfoItem)

    /**
     * Called once per display item after all link items are added; showTickets comes from the
     * event's first date.
     */
    fun setVisibilityEventFields(
        itemField: String,
        display: Boolean,
        event: Event,
        activityList: List<EventActivityData>?,
        showTickets: Boolean
    )

    /**
     * Called per activity in start-date order, before presentActivityList.
     */
    fun addActivityToList(eventActivity: EventActivityData)

    fun presentActivityList()

    fun hideTicketButton()

    fun setWidgetRecyclerViewVisibility()
}
