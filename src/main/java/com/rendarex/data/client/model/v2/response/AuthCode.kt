/*
 * Holds one authorization code; with no @SerializedName, Gson matches the JSON key to the property
 * name.
 */
package com.rendarex.data.client.model.v2.response

data class AuthCode(
    val authorizationCode: String
)
