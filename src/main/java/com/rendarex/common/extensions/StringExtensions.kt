/*
 * String helpers for trimming to a length, formatting a timestamp as a clock time, and mapping a
 * name to an OrderType.
 */
package com.rendarex.common.extensions

import android.content.Context
import android.text.format.DateFormat
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.util.DateUtil
import java.util.Locale

/**
 * Keeps at most numberOfChar characters from the start or the end. For "abcdef" and 4, the
 * beginning gives "abcd" and the end gives "cdef". Strings no longer than the limit are returned
 * unchanged.
 */
fun String.checkStringLengthAndGetChars(
    numberOfChar: Int,
    takeBeginning: Boolean
): String {
    if (this.length > numberOfChar) {
        return if (takeBeginning) {
            take(numberOfChar)
        } else {
            substring(length - numberOfChar)
        }
    }

    return this
}

fun String.cutToFirebaseParam() = this.checkStringLengthAndGetChars(
    numberOfChar = 100,
    takeBeginning = true
)

fun String.toHourMinutes(context: Context): String {
    // Follows the device's 12/24-hour setting, and the 12-hour pattern appends the AM/PM marker. A
    // null from dateToString becomes an empty string.
    val dateFormat = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mma"

    return DateUtil.dateToString(
        DateUtil.stringToDate(this, "yyyy-MM-dd'T'HH:mm:ssZ"),
        dateFormat,
        Locale.getDefault()
    ) ?: ""
}

/**
 * Only an exact match of TICKET's name maps to TICKET. Every other value, including an empty
 * string, maps to FB.
 */
fun String.toOrderType(): OrderType {
    return if (this == OrderType.TICKET.actualName) {
        OrderType.TICKET
    } else {
        OrderType.FB
    }
}
