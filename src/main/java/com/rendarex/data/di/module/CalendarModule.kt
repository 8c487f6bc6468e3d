/*
 * Binds the DeviceCalendar interface to DeviceCalendarWrapper, so injection sites depend only on
 * the interface.
 */
package com.rendarex.data.di.module

import com.rendarex.data.util.calendar.DeviceCalendar
import com.rendarex.data.util.calendar.DeviceCalendarWrapper

import dagger.Binds
import dagger.Module

@Module
abstract class CalendarModule {

    @Binds
    abstract fun bindDeviceCalendar(deviceCalendarWrapper: DeviceCalendarWrapper): DeviceCalendar
}
