/*
 * Holds one event activity; Gson reads the JSON keys startAt and endAt into startDate and endDate.
 */
package com.rendarex.data.client.model.event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class EventActivityData(
    val id: Int,
    val title: String?,
    @SerializedName("startAt")
    val startDate: Date?,
    @SerializedName("endAt")
    val endDate: Date?,
    val description: String?,
    val url: String?
) : Parcelable
