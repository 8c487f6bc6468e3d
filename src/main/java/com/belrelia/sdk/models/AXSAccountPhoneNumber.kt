package com.belrelia.sdk.models

import java.io.Serializable

/** A phone number kept on the user's account; id names it to the server when a code is sent to it. */
data class AXSAccountPhoneNumber(
    val id: String?,
    val number: String,
) : Serializable
