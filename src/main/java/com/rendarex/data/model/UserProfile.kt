/*
 * Parcelable user profile whose fields Gson maps from "user_"-prefixed JSON keys; every field is
 * nullable and defaults to null.
 */
package com.rendarex.data.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class UserProfile(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var fullName: String? = null,
    @SerializedName("user_firstname")
    var firstName: String? = null,
    @SerializedName("user_lastname")
    var lastName: String? = null,
    @SerializedName("user_email")
    var email: String? = null,
    @SerializedName("user_phone")
    var phone: String? = null
) : Parcelable {
    /**
     * Builds a profile from only an id, leaving fullName and all other fields null.
     */
    constructor(id: String?) : this(
        userId = id,
        firstName = null,
        lastName = null,
        email = null,
        phone = null
    )
}
