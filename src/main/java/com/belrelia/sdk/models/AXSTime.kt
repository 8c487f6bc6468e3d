package com.belrelia.sdk.models

import java.io.Serializable
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/** A moment with the time zone it is shown in; [date] null means none (e.g. no end). */
data class AXSTime(val date: Date?, val zoneId: String? = null) : Serializable, Comparable<AXSTime> {

    /** Earlier moments come first; no date comes before any date. */
    override fun compareTo(other: AXSTime): Int = compareValues(date, other.date)

    /** The zone id the moment is shown in (null: the device's). */
    val timeZone: String? get() = zoneId

    /** The moment written with [format], in [zoneId]; null without a date. */
    fun format(format: DateFormat): String? = date?.let { d ->
        val f = format.clone() as DateFormat
        zoneId?.let { f.timeZone = TimeZone.getTimeZone(it) }
        f.format(d)
    }

    companion object {
        /** The present moment, in the device's zone. */
        val now: AXSTime get() = AXSTime(Date())
    }
}
