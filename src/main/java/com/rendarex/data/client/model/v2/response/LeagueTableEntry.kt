/*
 * Holds one league table row that Gson reads from JSON: the team, its group and position, and its
 * match, goal and point totals.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here is computed: goalDifference and points are kept as sent and are not derived from
 * the goal or result counts.
 */
data class LeagueTableEntry (
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "group") val group: Pair<Int, String>,
        @SerializedName(value = "team") val team: Team,
        @SerializedName(value = "featuredTeam") val featuredTeam: Boolean,
        @SerializedName(value = "position") val position: Int,
        @SerializedName(value = "played") val played: Int,
        @SerializedName(value = "goalsFor") val goalsFor: Int,
        @SerializedName(value = "goalsAgainst") val goalsAgainst: Int,
        @SerializedName(value = "startDayPosition") val startDayPosition: Int,
        @SerializedName(value = "won") val won: Int,
        @SerializedName(value = "lost") val lost: Int,
        @SerializedName(value = "drawn") val drawn: Int,
        @SerializedName(value = "goalDifference") val goalDifference: Int,
        @SerializedName(value = "points") val points: Int
)
