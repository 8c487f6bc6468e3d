/*
 * Models an OAuth token response decoded by Gson, builds the Authorization header value from its
 * type and access token, and reports whether each token is present.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class OAuthToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("refresh_expiry")
    val refreshExpiry: Date?
) {
    /**
     * Empty token with zero lifetime, for which hasAccessToken and hasRefreshToken both return
     * false.
     */
    constructor() : this(
        accessToken = "",
        expiresIn = 0,
        tokenType = "",
        scope = "",
        refreshToken = "",
        refreshExpiry = Date()
    )

    /**
     * Sets zero lifetime and empty scope and refresh token, and stores date as refreshExpiry.
     */
    constructor(
        accessToken: String,
        tokenType: String,
        date: Date
    ) : this(
        accessToken = accessToken, 0, tokenType, "", "", date
    )

    fun computeHeader(): String {
        val authString = String.format("%s %s", tokenType, accessToken)
        // Example: tokenType "bearer" and accessToken "abc" give "Bearer abc".
        return authString.replace("bearer", "Bearer")
    }

    fun hasAccessToken(): Boolean {
        return accessToken.isNotBlank()
    }

    fun hasRefreshToken(): Boolean {
        return refreshToken.isNotBlank()
    }

    fun isAccessTokenExpired(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.SECOND, expiresIn)

        val expiryTime = calendar.time
        val now = Date()
        return now.after(expiryTime)
    }
}
