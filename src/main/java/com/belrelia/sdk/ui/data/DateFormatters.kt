package com.belrelia.sdk.ui.data

import com.belrelia.sdk.ui.base.data.Services
import java.text.DateFormat
import java.util.TimeZone

/** The length of a formatted date or time. */
enum class DateFormatStyle(val style: Int) {
    Short(DateFormat.SHORT),
    Medium(DateFormat.MEDIUM),
    Long(DateFormat.LONG),
    Full(DateFormat.FULL),
}

/** A date format of the device's locale in [timeZone] (an id; null: the device's zone). */
fun Services.dateFormatter(style: DateFormatStyle, timeZone: String? = null): DateFormat =
    DateFormat.getDateInstance(style.style).inZone(timeZone)

/** A time-of-day format of the device's locale in [timeZone] (an id; null: the device's zone). */
fun Services.timeFormatter(style: DateFormatStyle, timeZone: String?): DateFormat =
    DateFormat.getTimeInstance(style.style).inZone(timeZone)

private fun DateFormat.inZone(timeZone: String?) = apply { timeZone?.let { this.timeZone = TimeZone.getTimeZone(it) } }
