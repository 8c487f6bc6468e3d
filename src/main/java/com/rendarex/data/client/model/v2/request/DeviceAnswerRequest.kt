/*
 * Gson body for an answer id with its shown and answered times, kept as strings whose format is
 * not checked.
 */
package com.rendarex.data.client.model.v2.request

import com.google.gson.annotations.SerializedName

data class DeviceAnswerRequest(
    @SerializedName("answerId") var answerId: Int,
    @SerializedName("shownAt") var shownAt: String,
    @SerializedName("answeredAt") var answeredAt: String
)
