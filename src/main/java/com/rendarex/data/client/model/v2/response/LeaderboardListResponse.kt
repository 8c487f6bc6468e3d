/*
 * Holds a leaderboard's total count and its list of LeaderboardResult rows.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class LeaderboardListResponse (
    @SerializedName("total")
    val total: Int,
    @SerializedName("items")
    val items: List<LeaderboardResult>
)
