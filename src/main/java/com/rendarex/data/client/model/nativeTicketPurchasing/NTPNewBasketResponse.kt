/*
 * Models the reply to creating a new ticket basket, read from JSON by Gson and passed between
 * Android components as a Parcelable; SerializedName maps keys such as "chosenSection" onto
 * differently named properties.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so nested types such as
 * NTPReservedTicket must be Parcelable too.
 */
@Parcelize
data class NTPNewBasketResponse(
    val id: Int? = null,
    @SerializedName("ticketProduct")
    val ntpProductItem : NTPProductItem? = null,
    @SerializedName("reservedTickets")
    val ntpReservedTickets: List<NTPReservedTicket>? = null,
    @SerializedName("chosenCategory")
    val ntpProductCategory: NTPProductCategory? = null,
    @SerializedName("chosenSection")
    val ntpProductSection: NTPProductSection? = null,
    val reservationExpiresAt: String? = null,
    val bookingFee: Int? = null,
    val total: Int? = null,
    val status: String? = null,
    val confirmationMessage: NTPConfirmationMessage? = null,
    val termsUrl: String? = null
): Parcelable
