/*
 * Defines how callers read and change the device's consents, each call reporting through a
 * callback that takes an exception or a result. Communicate reaches the list of notification
 * consents, the device's own ones and the switch for a single one through it.
 * updateMyDeviceConsent sets all device permissions in one call.
 */
package com.rendarex.data.network.communicate.domain

import com.garnora.type.LocationGranular
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent

/** The device's consents and notification consents on the platform. */
interface NotificationConsentRepository {

    fun getMyDeviceNotificationConsents(callback: (Exception?, List<DeviceNotificationConsent>?) -> Unit)

    fun getNotificationConsents(callback: (Exception?, List<NotificationConsent?>?) -> Unit)

    /**
     * Every consent is required in each call, so a caller changing one must pass the current
     * values of the others.
     */
    fun updateMyDeviceConsent(
        calendar: Boolean,
        camera: Boolean,
        locationCapture: Boolean,
        locationGranular: LocationGranular,
        photoSharing: Boolean,
        pushNotification: Boolean,
        callback: (Exception?, Boolean?) -> Unit
    )

    /**
     * Switches one notification consent, chosen by id, on or off for this device.
     */
    fun updateMyDeviceNotificationConsent(id: String, enabled: Boolean, callback: (Exception?, Boolean?) -> Unit)
}
