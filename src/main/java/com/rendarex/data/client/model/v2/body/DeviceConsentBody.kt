/*
 * Device permission consent values; every field defaults to null, so a body can carry only the
 * consents that were set.
 */
package com.rendarex.data.client.model.v2.body

data class DeviceConsentBody(
    val locationCapture: Boolean? = null,
    val locationGranular: String? = null,
    val camera: Boolean? = null,
    val calendar: Boolean? = null,
    val photoSharing: Boolean? = null,
    val pushNotification: Boolean? = null
)
