/*
 * Treats the basket as expired when the current time has reached reservationExpiresAt, or when
 * either time fails to parse with the given pattern.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse

fun NTPNewBasketResponse.hasBasketExpired(): Boolean {
    val pattern = "yyyy-MM-dd'T'HH:mm:ssZ"

    val currentDate = DateUtil.stringToDate(DateUtil.getCurrentDateForPattern(pattern), pattern)
    val expirationDate = DateUtil.stringToDate(reservationExpiresAt, pattern)

    return currentDate == null || expirationDate == null || !currentDate.before(expirationDate)
}
