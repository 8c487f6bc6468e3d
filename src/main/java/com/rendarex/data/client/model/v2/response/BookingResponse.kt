/*
 * Holds one page of SelectedEvent items as a WidgetItem; items defaults to an empty list but may
 * still be null.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class BookingResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<SelectedEvent>? = emptyList()
) : WidgetItem()
