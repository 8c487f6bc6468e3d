/*
 * Carries a user's personal details, read by Gson from the matching JSON keys. Each field may be
 * null, and dob stays a raw string.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
