/*
 * Holds one page of venues, with its total count and the links and page numbers for the next and
 * previous pages.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.core.data.model.venue.Venue

data class GetVenuesResponse(
    val items: List<Venue>,
    val total: Int,
    val next: String,
    val previous: String,
    val nextPage: Int,
    val previousPage: Int,
    val meta: List<String>
)
