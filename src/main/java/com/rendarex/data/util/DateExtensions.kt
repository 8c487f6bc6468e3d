/*
 * Formats a date as abbreviated relative text measured from the current time.
 */
package com.rendarex.data.util

import android.text.format.DateUtils
import java.util.Date

internal fun Date.getTimeSpentSince(): String {
    return DateUtils.getRelativeTimeSpanString(
        this.time,
        System.currentTimeMillis(),
        DateUtils.SECOND_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_RELATIVE
    ).toString()
}
