/*
 * Wraps the device network data source for the domain layer. Registration is a suspending call
 * that logs its result or its failure. Consent updates go straight through with the caller's
 * callback.
 */
package com.rendarex.data.network.general.domain

import com.rendarex.data.network.general.data.DeviceConsent
import com.rendarex.data.network.general.data.DeviceNetworkDataSource
import timber.log.Timber
import javax.inject.Inject

class DeviceRepository @Inject constructor(
    private val dataSource: DeviceNetworkDataSource
) {
    suspend fun registerDevice(): Boolean {
        try {
            return dataSource.registerDevice()
                .also {
                    Timber.d("Register device: $it")
                }
        } catch (e: Exception) {
            Timber.e("Register device: ${e.message}")
            // Rethrows after logging, so callers still see the original failure instead of a false
            // result.
            throw e
        }
    }

    fun updateMyDeviceConsent(
        deviceConsent: DeviceConsent,
        callback: (exception: Exception?, success: Boolean?) -> Unit
    ) = dataSource.updateMyDeviceConsent(
        input = deviceConsent,
        callback = callback
    )
}
