/*
 * Holds one ticket authorization with its tokens and expiry string, and decides whether refresh is
 * due: when either token is null or empty, or when the session reads as expired.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.util.DateUtil
import java.util.Calendar

data class TicketAuth(
    val id: Int?,
    val userEmail: UserEmail?,
    val ticketIntegration: TicketIntegration?,
    val accessToken: String?,
    val refreshToken: String?,
    val expireAt: String?,
    val clientEmail: String?,
    val clientId: String?,
) {
    fun shouldRefreshTokens(): Boolean {
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty() || isTicketSessionExpired()) {
            return true
        }

        return false
    }
    fun isTicketSessionExpired(): Boolean {
        // expireAt is parsed with a fixed pattern that has no fractional seconds or zone, then
        // compared in minutes against the current time.
        val expirationDate = DateUtil.getCalenderFromString("yyyy-MM-dd'T'hh:mm:ss", expireAt)
        val now = Calendar.getInstance()

        return DateUtil.differenceInMins(now, expirationDate) < 0
    }
}
