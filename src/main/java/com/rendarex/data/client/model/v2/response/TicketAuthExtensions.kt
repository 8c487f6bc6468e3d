/*
 * Helpers around TicketAuth: an empty instance, a date-string parser, and the mapping from the
 * network-layer TicketAuth to this response model.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.util.DateUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every string field is empty, so shouldRefreshTokens returns true for this value without reaching
 * the expiry check.
 */
fun emptyTicketAuth() = TicketAuth(0,null,null,"","","","","")

/**
 * Runs the string through DateUtil's parse and format with one pattern, then parses the result
 * again with SimpleDateFormat, where the quoted 'Z' is a literal and the default time zone
 * applies.
 */
fun formatDate(dateString: String): Date {
    val originalDate =
        DateUtil.dateLocalToString(
            DateUtil.stringToDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
    val converter: DateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val newDate = converter.parse(originalDate)
    // SimpleDateFormat.parse throws ParseException when the string doesn't match.
    return Date(newDate!!.time)
}

/**
 * Maps the SDK ticket auth model to the response model.
 */
val com.rendarex.data.network.access.data.model.TicketAuth.asResponseTicketAuth: TicketAuth
    get() {
       // Nested email and integration are mapped only when present; null stays null.
       return TicketAuth(
            id = id,
            userEmail = userEmail?.asUserEmail,
            ticketIntegration  = ticketIntegration?.fromSdkToFrontier,
            accessToken = accessToken,
            refreshToken = refreshToken,
            expireAt = expireAt,
            clientEmail = clientEmail,
            clientId = clientId
        )
    }
