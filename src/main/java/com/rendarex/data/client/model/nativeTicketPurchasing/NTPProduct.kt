/*
 * Models one parcelable page of NTPProductItem results, with a total count and links to
 * neighbouring pages.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.rendarex.data.client.model.DefaultItemsResponse
import kotlinx.parcelize.Parcelize

/**
 * Only items, total and nextPage fulfil DefaultItemsResponse; total is the only field without a
 * default.
 */
@Parcelize
data class NTPProduct(
    override val items: List<NTPProductItem>? = null,
    override val total: Int,
    val next: String? = null,
    val previous: String? = null,
    override val nextPage: Int? = null,
    val previousPage: Int? = null
) : DefaultItemsResponse<NTPProductItem>, Parcelable
