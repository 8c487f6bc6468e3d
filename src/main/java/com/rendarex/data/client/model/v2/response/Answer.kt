/*
 * Gson-mapped answer holding its body text, a correctness flag and an optional back-reference to
 * its question.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("body")
    val body: String,
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("question")
    val question: Question?
)
