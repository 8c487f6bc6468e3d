/*
 * Wraps one page of locations from JSON with a total count and next and previous page values.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class LocationResponse (
        @SerializedName(value = "total") val total: Int,
        @SerializedName(value = "next") val next: String,
        @SerializedName(value = "previous") val previous: String,
        @SerializedName(value = "items") val items: List<Location>,
)
