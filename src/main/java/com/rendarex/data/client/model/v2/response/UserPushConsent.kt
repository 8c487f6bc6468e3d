/*
 * Pairs one push permission key with whether the user granted it, read by Gson.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class UserPushConsent(
    @SerializedName("pushPermissionKey")
    val pushPermissionKey: String,
    @SerializedName("pushPermissionValue")
    val pushPermissionValue: Boolean
)
