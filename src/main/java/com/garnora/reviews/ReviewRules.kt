/*
 * Decides whether an in-app review may be requested: only when fewer than three stored requests
 * fall after the start of the day 365 days ago and none after the start of the day 28 days ago.
 */
package com.garnora.reviews

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

private const val DAYS = 365L

private const val WEEKS = 4L

private const val REQUEST_LIMIT_PER_YEAR = 3

fun reviewRulesAreValid(reviewRequests: List<Date>?, currentDate: LocalDate): Boolean {
    // A null history counts as no requests, so the first prompt is allowed.
    reviewRequests ?: return true

    val oneYearAgo = Date.from(
        currentDate.minusDays(DAYS).atStartOfDay(ZoneId.systemDefault()).toInstant()
    )
    val oneMonthAgo = Date.from(
        currentDate.minusWeeks(WEEKS).atStartOfDay(ZoneId.systemDefault()).toInstant()
    )

    val fewRequestsInLastYear =
        reviewRequests.filter { date -> date.after(oneYearAgo) }.size < REQUEST_LIMIT_PER_YEAR
    val noRequestsInLastMonth = reviewRequests.none { date -> date.after(oneMonthAgo) }

    return fewRequestsInLastYear && noRequestsInLastMonth
}
