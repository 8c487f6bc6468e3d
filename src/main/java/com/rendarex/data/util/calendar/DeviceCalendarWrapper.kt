/*
 * Backs DeviceCalendar with one java.util.Calendar made at construction for the default time zone
 * and locale. Each add changes that instance, so time reflects every earlier add on the same
 * wrapper.
 */
package com.rendarex.data.util.calendar

import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class DeviceCalendarWrapper @Inject constructor() : DeviceCalendar {

    private var calendar: Calendar = Calendar.getInstance()

    override fun add(field: Int, amount: Int) {
        calendar.add(field, amount)
    }

    override val time: Date
        get() {
            return calendar.time
        }
}
