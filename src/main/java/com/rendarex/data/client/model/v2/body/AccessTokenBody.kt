/*
 * Token request body whose fields Gson writes under the snake_case keys from SerializedName, for
 * example clientId as client_id.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

class AccessTokenBody(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)
