/*
 * Gson maps the JSON code key onto total, type onto items, and message onto message.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class QuizResponse(
    @SerializedName("code")
    val total: Int,
    @SerializedName("type")
    val items: String,
    @SerializedName("message")
    val message: String
)
