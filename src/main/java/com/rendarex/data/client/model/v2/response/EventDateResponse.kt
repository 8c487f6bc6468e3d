/*
 * Holds one dated occurrence of an event, with start, end and door times, time zone, ticket status
 * and four optional ticket links, made Parcelable so Android components can pass it.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class EventDateResponse(
    val id: Int,
    val startAt: Date?,
    val endAt: Date?,
    val doorStartAt: Date?,
    val doorEndAt: Date?,
    val timeZone: String?,
    val ticketStatus: String?,
    val generalTicketUrl: String?,
    val premiumTicketUrl: String?,
    val suiteTicketUrl: String?,
    val alertTicketUrl: String?
) : Parcelable
