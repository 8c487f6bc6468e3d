/*
 * A vote question with its answers; Gson fills answerList from the JSON key voteAnswers.
 */
package com.rendarex.data.model

import com.google.gson.annotations.SerializedName

data class VoteQuestion(
    val id: Int = 0,
    val submittedAnswerId: String? = "0",
    @SerializedName("voteAnswers")
    val answerList: List<VoteAnswer>? = null,
    val question: String? = null,
    val sortId: Int?
)
