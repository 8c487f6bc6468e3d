/*
 * Holds one leaderboard user that Gson reads from JSON, and only the last name may be missing.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class LeaderboardUser(
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "firstName") val firstName: String,
        @SerializedName(value = "lastName") val lastName: String?
)
