/*
 * Sets out the calls the presenter makes on the screen: switching its state, adding events or
 * fixtures one row at a time, clearing the list, and a displayItems property the presenter sets
 * before rows are drawn.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.util.mvp.LoadingMvpView
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.model.DisplayResponseItem

interface EventPageView : LoadingMvpView {
    fun showNoInternetDialog()
    fun getEvents(event: Event)
    fun getFixture(fixture: Fixture)
    fun clearListView()
    fun setLoading(isLoading: Boolean)

    var displayItems: MutableList<DisplayResponseItem>?

    fun presentFavorite(isFavourite: Boolean)
    fun removeEvent(eventId: Int)
}
