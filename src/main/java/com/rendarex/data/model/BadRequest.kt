/*
 * Holds an error response body; Gson fills apiException from the JSON key "ApiException".
 */
package com.rendarex.data.model

import com.google.gson.annotations.SerializedName

data class BadRequest(
    val code: String?,
    @SerializedName("ApiException")
    val apiException: String?,
    val message: String?,
    val title: String?
)
