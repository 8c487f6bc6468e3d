/*
 * View contract for event search: clearing the shown results and receiving an event with optional
 * display items.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.model.DisplayResponseItem

interface EventSearchView: MvpView {
    fun clearCurrentSearchList()
    fun getEvents(events: Event, displayItems: List<DisplayResponseItem>?)
}
