/*
 * Contract the schedule presenter drives: it receives category names, the full event list,
 * per-stage schedule rows and the hour range, and it also reports the device's 24-hour setting.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.ScheduleEvent

interface ScheduleBuilderView: MvpView {

    fun addCategories(categories: List<String>)
    fun addEvents(allEvents: List<Event>)
    fun animateHeart()
    fun isDeviceSetToTwentyFourHourFormat(): Boolean
    fun setProgressVisible(isVisible: Boolean)
    /**
     * endTime can exceed 23 when events run past midnight.
     */
    fun setupHourLines(startTime: Int, endTime: Int, isDeviceFormattedForTime: Boolean)
    fun showError(message: String)
    /**
     * startTime is the hour of the earliest start.
     */
    fun showEvents(eventList: List<List<ScheduleEvent>>, startTime: Int)
    fun unfillHeart()

}
