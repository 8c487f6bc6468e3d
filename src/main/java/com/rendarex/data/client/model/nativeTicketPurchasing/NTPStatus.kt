/*
 * A two-state status that Gson maps to and from lowercase JSON strings.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import com.google.gson.annotations.SerializedName

enum class NTPStatus {
    @SerializedName("active")
    ACTIVE,
    @SerializedName("inactive")
    INACTIVE
}
