package com.belrelia.sdk.models

import java.io.Serializable

/** A charity a refund can be donated to, as the donations page reports the user's choice. */
data class AXSCharity(
    val id: String,
    val name: String? = null,
) : Serializable
