/*
 * JSON body of the OAuth token endpoint as Gson reads it; every field may be null, so callers must
 * check each one.
 */
package com.rendarex.data.network.core.data.model.auth

import com.google.gson.annotations.SerializedName

data class OAuthTokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Int?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("refresh_token") val refreshToken: String?
)
