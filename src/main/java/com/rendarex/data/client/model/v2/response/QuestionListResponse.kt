/*
 * Gson maps a total count and a list of questions from JSON.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class QuestionListResponse(
        @SerializedName("total")
        val total: Int,
        @SerializedName("items")
        val items: List<Question>
)
