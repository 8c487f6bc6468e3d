/*
 * Gson body for a location: only locationId defaults to null, so latitude and longitude must be
 * passed, even as null.
 */
package com.rendarex.data.client.model.v2.request

import com.google.gson.annotations.SerializedName

data class DeviceLocationRequest(
    @SerializedName("locationId") val locationId: Int? = null,
    @SerializedName("latitude") val latitude: Float?,
    @SerializedName("longitude") val longitude: Float?
)
