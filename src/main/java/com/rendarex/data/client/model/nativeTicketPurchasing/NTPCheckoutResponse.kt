/*
 * Describes a checkout result parsed with Gson, where each annotated field reads a differently
 * named JSON key, such as chosenSection into ntpProductSection. Every field is nullable with a
 * null default, so keys missing from the JSON leave their fields null.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import com.google.gson.annotations.SerializedName
import com.rendarex.data.client.model.v2.response.Ticket

data class NTPCheckoutResponse(
    val id: Int? = null,
    @SerializedName("ticketProduct")
    val ntpProductItem: NTPProductItem? = null,
    @SerializedName("reservedTickets")
    val ntpReservedTickets: List<NTPReservedTicket>? = null,
    @SerializedName("chosenCategory")
    val ntpProductCategory: NTPProductCategory? = null,
    @SerializedName("chosenSection")
    val ntpProductSection: NTPProductSection? = null,
    val tickets: List<Ticket>? = null,
    val bookingFee: Int? = null,
    val status: String? = null,
    val total: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val orderNumber: String? = null,
)
