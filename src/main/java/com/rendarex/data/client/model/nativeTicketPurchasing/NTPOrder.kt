/*
 * Holds one ticket order as Gson parses it from JSON and as it is passed between Android
 * components as a Parcelable. Every property is nullable and defaults to null, so a payload that
 * lacks a key leaves that property null.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rendarex.data.client.model.v2.response.Ticket
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code. The SerializedName annotations map the JSON keys
 * ticketProduct, reservedTickets, tickets and createdAt onto properties with other names, so
 * changing those keys means editing the annotations.
 */
@Parcelize
data class NTPOrder(
        val id: Int? = null,

        @SerializedName("ticketProduct")
        val ntpProduct: NTPProductItem? = null,

        val chosenCategory: NTPProductCategory? = null,
        val chosenSection: NTPProductSection? = null,

        @SerializedName("reservedTickets")
        val ntpReservedTicketList: List<NTPReservedTicket>? = null,

        @SerializedName("tickets")
        val ticketList: List<Ticket>? = null,

        val bookingFee: Int? = null,
        val status: NTPOrderStatus? = null,
        val total: Int? = null,
        val orderNumber: Int? = null,

        @SerializedName("createdAt")
        val creationDate: String? = null
) : Parcelable
