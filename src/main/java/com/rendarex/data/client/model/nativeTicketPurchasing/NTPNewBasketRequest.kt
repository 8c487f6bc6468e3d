/*
 * Builds a basket request for one product id, with reservations serialized under ticketsToReserve
 * and a language string.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import com.google.gson.annotations.SerializedName

data class NTPNewBasketRequest(
    val ticketProductId: Int,
    @SerializedName("ticketsToReserve")
    val ntpTicketsToReserve: List<NTPTicketsToReserve>,
    val language: String
)
