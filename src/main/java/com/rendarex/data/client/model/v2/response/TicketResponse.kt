/*
 * Gson binds the JSON "total" and "items" keys to a ticket count and a ticket list.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("items")
    val items: List<Ticket>
)
