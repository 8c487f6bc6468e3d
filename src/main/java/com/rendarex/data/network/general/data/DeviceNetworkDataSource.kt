/*
 * Network contract for device registration and consent updates; consent reports through a callback
 * rather than suspending.
 */
package com.rendarex.data.network.general.data

interface DeviceNetworkDataSource {

    suspend fun registerDevice(): Boolean

    fun updateMyDeviceConsent(input: DeviceConsent, callback: (Exception?, Boolean?) -> Unit)
}
