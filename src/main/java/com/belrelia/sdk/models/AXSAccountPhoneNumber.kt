package com.belrelia.sdk.models

import java.io.Serializable

/** A phone number kept on the user's account (id is the server's). */
data class AXSAccountPhoneNumber(
    val id: String?,
    val countryCode: Int,
    val number: String,
) : Serializable
