/*
 * Wraps the list of baskets that Gson reads from the JSON key items.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import com.google.gson.annotations.SerializedName

data class NTPExistingBasketResponse(
    @SerializedName("items")
    val existingBaskets: List<NTPNewBasketResponse>
)
