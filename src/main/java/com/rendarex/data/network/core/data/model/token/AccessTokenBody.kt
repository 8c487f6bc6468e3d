package com.rendarex.data.network.core.data.model.token

import com.google.gson.annotations.SerializedName

/** Client-credentials grant of oauth/v2/token. */
data class AccessTokenBody(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)

/** Refresh-token grant of oauth/v2/token. */
data class RefreshTokenBody(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String
)
