/*
 * Maps one page of a paged event listing, holding the total count, links and page numbers for the
 * neighbouring pages, and the events read from the JSON key items.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName
import com.rendarex.data.client.model.event.Event

data class EventResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("next")
    val next: String?,

    @SerializedName("previous")
    val previous: String?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("previousPage")
    val previousPage: Int?,

    @SerializedName("items")
    val events: List<Event>
)
