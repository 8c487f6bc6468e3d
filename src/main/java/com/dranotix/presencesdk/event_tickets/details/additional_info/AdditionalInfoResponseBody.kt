package com.dranotix.presencesdk.event_tickets.details.additional_info

import com.google.gson.annotations.SerializedName

/** A ticket's price code, from the tickets' info endpoint. */
data class AdditionalInfoResponseBody(
    @SerializedName("ticket_id") val ticketId: String?,
    @SerializedName("price_code") val priceCode: String?,
    @SerializedName("price_code_description") val priceCodeDescription: String?
)
