/*
 * Order status values that Gson reads from JSON.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import com.google.gson.annotations.SerializedName

enum class NTPOrderStatus {
    /**
     * Only the exact string "complete" maps here.
     */
    @SerializedName("complete")
    COMPLETE
}
