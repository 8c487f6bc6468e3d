/*
 * Carries the four fields of a refresh-token request, which Gson writes under snake_case keys such
 * as grant_type and client_secret.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

class V3RefreshTokenBody(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String
)
