/*
 * Declares a mutable calendar: shift a field, then read the resulting Date.
 */
package com.rendarex.data.util.calendar

import java.util.Date

interface DeviceCalendar {

    fun add(field: Int, amount: Int)

    val time: Date
}
