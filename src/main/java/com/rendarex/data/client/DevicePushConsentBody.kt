/*
 * Gson request body pairing a push consent id with the consent flag.
 */
package com.rendarex.data.client

import com.google.gson.annotations.SerializedName

data class DevicePushConsentBody(
    @SerializedName("pushConsentId")
    val pushConsentId: String,
    @SerializedName("consent")
    val consent: Boolean
)
