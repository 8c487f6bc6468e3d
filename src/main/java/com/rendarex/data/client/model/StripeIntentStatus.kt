/*
 * Statuses read by Gson; REQUIRES_ACTION also accepts the alternate spelling ACTION_REQUIRED.
 */
package com.rendarex.data.client.model

import com.google.gson.annotations.SerializedName

enum class StripeIntentStatus {
    @SerializedName("APPROVED") APPROVED,
    @SerializedName(value = "REQUIRES_ACTION", alternate = ["ACTION_REQUIRED"]) REQUIRES_ACTION;
}
