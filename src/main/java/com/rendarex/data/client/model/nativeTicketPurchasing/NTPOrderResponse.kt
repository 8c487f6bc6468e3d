/*
 * Wraps one page of orders in the DefaultItemsResponse shape, next to nextPage and total.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.rendarex.data.client.model.DefaultItemsResponse
import kotlinx.parcelize.Parcelize

/**
 * All three overrides are nullable, so a page can arrive without an items list.
 */
@Parcelize
data class NTPOrderResponse(
        override val nextPage: Int?,
        override val items: List<NTPOrder>?,
        override val total: Int?
) : DefaultItemsResponse<NTPOrder>, Parcelable
