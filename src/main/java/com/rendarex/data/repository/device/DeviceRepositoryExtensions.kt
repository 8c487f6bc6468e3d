/*
 * Converts a DeviceConsentBody into a DeviceConsent. Each consent flag is copied as is, and the
 * granular location string is mapped to LocationGranularStatus.
 */
package com.rendarex.data.repository.device

import com.garnora.type.LocationGranular
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.network.general.data.DeviceConsent
import com.rendarex.data.network.general.data.LocationGranularStatus

fun mapDeviceConsent(deviceConsentBody: DeviceConsentBody) = DeviceConsent(
    calendar = deviceConsentBody.calendar,
    camera = deviceConsentBody.camera,
    locationCapture = deviceConsentBody.locationCapture,
    locationGranular = deviceConsentBody.locationGranular?.let { granular ->
        if (granular == LocationGranular.always.rawValue) {
            LocationGranularStatus.ALWAYS
        } else {
            // Any other non-null string, including an unrecognised one, becomes APPINUSE. A null
            // string stays null through the let.
            LocationGranularStatus.APPINUSE
        }
    },
    photoSharing = deviceConsentBody.photoSharing,
    pushNotification = deviceConsentBody.pushNotification,
)
