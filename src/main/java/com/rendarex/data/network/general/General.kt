/*
 * Front object for device setup: building it copies the physical device id into configuration
 * storage. Registration and consent updates go straight to DeviceRepository.
 */
package com.rendarex.data.network.general

import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.data.DeviceConsent
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.network.general.domain.DeviceRepository
import javax.inject.Inject

class General @Inject constructor(
    private val deviceRepository: DeviceRepository,
    configuration: ConfigurationStorage,
    physicalDeviceInfo: PhysicalDeviceInfo,
    preferences: Preferences
) {
    init {
        // Runs once at construction, before any method can be called, so configuration holds the
        // device id as soon as injection finishes.
        configuration.deviceId = physicalDeviceInfo.deviceId
    }

    /**
     * Read from preferences once at construction; registerDevice does not refresh it here.
     */
    var deviceRegistered: Boolean = preferences.isDeviceRegistered()
        private set

    suspend fun registerDevice(): Boolean {
        return deviceRepository.registerDevice()
    }

    fun updateMyDeviceConsent(deviceConsent: DeviceConsent, callback: (Exception?, Boolean?) -> Unit) {
        deviceRepository.updateMyDeviceConsent(deviceConsent, callback)
    }

}
