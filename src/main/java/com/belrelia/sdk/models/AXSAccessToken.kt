package com.belrelia.sdk.models

import java.io.Serializable

/** The user's OAuth tokens: the access token authorizes requests, the refresh token renews it. */
data class AXSAccessToken(
    val accessToken: String,
    val refreshToken: String,
) : Serializable
