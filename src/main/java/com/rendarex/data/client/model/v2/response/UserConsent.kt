/*
 * Holds a user's consent and permission flags, read by Gson from the JSON keys named in each
 * annotation. Every flag is a nullable Boolean that defaults to null, so a flag the response left
 * out stays apart from an explicit false.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class UserConsent(
    @SerializedName("marketingConsent")
    val marketingConsent: Boolean? = null,
    @SerializedName("analysisConsent")
    val analysisConsent: Boolean? = null,
    @SerializedName("pushNotificationPermission")
    val pushNotificationPermission: Boolean? = null,
    @SerializedName("locationCapturePermission")
    val locationCapturePermission: Boolean? = null,
    @SerializedName("cameraPermission")
    val cameraPermission: Boolean? = null,
    @SerializedName("calendarPermission")
    val calendarPermission: Boolean? = null,
    @SerializedName("selfieSharingPermission")
    val selfieSharingPermission: Boolean? = null
)
