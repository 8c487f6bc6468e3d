package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

/** Authorization-code grant of oauth/v2/token after an SSO login. */
data class SSOTokenBody(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("grant_type") val grantType: String,
    val code: String,
    @SerializedName("redirect_uri") val redirectUri: String
)
