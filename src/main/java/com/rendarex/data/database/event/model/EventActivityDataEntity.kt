/*
 * Holds an event activity's id, nullable text fields and nullable start and end dates.
 */
package com.rendarex.data.database.event.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventActivityDataEntity(
    val id: Int,
    val title: String?,
    @SerializedName("startAt") val startDate: Date?,
    @SerializedName("endAt") val endDate: Date?,
    val description: String?,
    val url: String?
)
