/*
 * Describes one leaderboard row: the user, rank, time and answer counts.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

/**
 * The explicit SerializedName keys keep the JSON names fixed if properties are renamed.
 */
data class LeaderboardResult (
    @SerializedName("user")
    val user: LeaderboardUser,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("correctAnswersCount")
    val correctAnswersCount: Int,
    @SerializedName("totalQuestionsCount")
    val totalQuestionsCount: Int
)
