package com.belrelia.sdk.models

import java.io.Serializable

/** A place (a city, or where the device is) with its coordinates. */
data class AXSLocation(
    val id: Long? = null,
    val name: String? = null,
    val country: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) : Serializable
