/*
 * Holds app-level settings parsed by Gson: an id, code, time zone, deep-link namespace and a
 * default venue.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.venue.Venue

/**
 * The JSON keys "timezone" and "deeplinkNamespace" map to properties with different casing.
 */
data class AppResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("deeplinkNamespace")
    val deepLinkNamespace: String,
    @SerializedName("defaultVenue")
    val defaultVenue: Venue
)
