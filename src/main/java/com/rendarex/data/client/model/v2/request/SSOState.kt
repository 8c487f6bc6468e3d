/*
 * Gson body of three strings whose snake_case JSON keys, such as app_code, differ from the
 * camelCase property names.
 */
package com.rendarex.data.client.model.v2.request

import com.google.gson.annotations.SerializedName

data class SSOState(
    @SerializedName("app_code") var appCode: String,
    @SerializedName("auth_type") var authType: String,
    @SerializedName("device_token") var deviceToken: String
)
