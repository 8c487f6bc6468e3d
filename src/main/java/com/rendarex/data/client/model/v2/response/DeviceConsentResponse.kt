/*
 * Maps a device's consent flags from a v2 response; each field is nullable, so absent flags stay
 * null.
 */
package com.rendarex.data.client.model.v2.response

data class DeviceConsentResponse(
    val id: Int?,
    val locationCapture: Boolean?,
    val camera: Boolean?,
    val calendar: Boolean?,
    val photoSharing: Boolean?,
    val pushNotification: Boolean?
)
