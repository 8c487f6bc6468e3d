package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

/** A social provider's token, traded for an authorization code. */
data class AccessTokenBodyV3(
    @SerializedName("access_token") val accessToken: String
)
