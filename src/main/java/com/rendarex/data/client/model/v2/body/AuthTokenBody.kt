/*
 * Token request body with the same three fields as AccessTokenBody plus username and password,
 * each written by Gson under its SerializedName key.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

class AuthTokenBody(
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
