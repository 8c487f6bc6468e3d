/*
 * Extensions that keep only event dates still current and choose a ticket link only when exactly
 * one is usable.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.util.DateUtil

fun List<EventDateResponse>.filterFutureEventDates(): List<EventDateResponse> {
    val todayStartDate = DateUtil.getStartOfCurrentDay()

    return this.filter {
        // A date with a null endAt is dropped, and so is one that ended before today began, such
        // as yesterday at 23:00.
        it.endAt != null && (it.endAt.after(todayStartDate) || it.endAt == todayStartDate)
    }
}

fun EventDateResponse.singleNonNullUrl(): String? {
    // Empty strings are skipped, so the result is null when no usable link exists or when several
    // do, for example when general and premium are both set.
    return listOfNotNull(generalTicketUrl, premiumTicketUrl, suiteTicketUrl, alertTicketUrl)
        .filter { it.isNotEmpty() }
        .singleOrNull()
}
