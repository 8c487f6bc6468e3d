/*
 * Gson model of an error body that maps the success, error and message keys to clearer property
 * names.
 */
package com.rendarex.data.client.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("error")
    val errorCode: Int = 0,
    @SerializedName("message")
    val message: String? = null
)
