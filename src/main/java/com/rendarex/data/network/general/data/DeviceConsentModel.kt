package com.rendarex.data.network.general.data

/** The device's consents as sent to the platform; an absent one is left unchanged. */
data class DeviceConsent(
    val calendar: Boolean? = null,
    val camera: Boolean? = null,
    val locationCapture: Boolean? = null,
    val locationGranular: LocationGranularStatus? = null,
    val photoSharing: Boolean? = null,
    val pushNotification: Boolean? = null
)
