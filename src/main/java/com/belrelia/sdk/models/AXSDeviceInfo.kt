package com.belrelia.sdk.models

/** The device and app the SDK runs in, as sent with push registration. */
data class AXSDeviceInfo(
    val packageName: String?,
    val appVersion: String?,
    val osVersion: String,
    val model: String,
)
