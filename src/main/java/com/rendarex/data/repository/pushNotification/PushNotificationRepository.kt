/*
 * Exposes the device record fetched from the v3 API service.
 */
package com.rendarex.data.repository.pushNotification

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.Device
import io.reactivex.Single
import javax.inject.Inject

class PushNotificationRepository @Inject constructor(rendaRexApiServiceV3: RendaRexApiServiceV3) {

    /**
     * getDevice runs once at construction, and each getDevices call returns that same Single.
     */
    private val devices: Single<Device> = rendaRexApiServiceV3.getDevice()

    fun getDevices() : Single<Device> {
        return devices
    }

}
