/*
 * Maps question JSON through explicit Gson names; total, answers and deviceAnswer are nullable.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class Question(
        @SerializedName("id")
        val id: Int,
        @SerializedName("total")
        var total: Int?,
        @SerializedName("body")
        val body: String,
        @SerializedName("answers")
        val answers: List<Answer>?,
        @SerializedName("deviceAnswer")
        val deviceAnswer: Int?
)
