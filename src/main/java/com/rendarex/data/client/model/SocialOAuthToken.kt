/*
 * Gson body for an OAuth code exchange; snake_case keys map to camelCase properties, while code
 * keeps its name unannotated.
 */
package com.rendarex.data.client.model

import com.google.gson.annotations.SerializedName

data class SocialOAuthToken(
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: String,
    val code: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("redirect_uri")
    val redirectUrl: String
)
