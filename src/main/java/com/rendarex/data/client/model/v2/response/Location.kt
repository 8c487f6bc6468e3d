/*
 * Holds one named place whose latitude and longitude Gson reads from JSON as decimal numbers.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "name") val name: String,
        @SerializedName(value = "latitude") val latitude: Double,
        @SerializedName(value = "longitude") val longitude: Double
)
