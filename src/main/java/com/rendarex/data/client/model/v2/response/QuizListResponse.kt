/*
 * Gson result pairing a list of Quiz items with the reported total count.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class QuizListResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("items")
    val items: List<Quiz>
)
