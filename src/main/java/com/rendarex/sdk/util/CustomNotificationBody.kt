/*
 * Gson model of a notification payload whose key "u" holds a URL.
 */
package com.rendarex.sdk.util

import com.google.gson.annotations.SerializedName

data class CustomNotificationBody(
    @SerializedName("u")
    val url: String
)
