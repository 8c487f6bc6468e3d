package com.rendarex.data.network.core.utils

/**
 * The network core's name for the device calendar; the calendar itself is util.calendar's.
 */
interface DeviceCalendar : com.rendarex.data.util.calendar.DeviceCalendar

class DeviceCalendarWrapper : DeviceCalendar,
    com.rendarex.data.util.calendar.DeviceCalendar by com.rendarex.data.util.calendar.DeviceCalendarWrapper()
