/*
 * Defines the device-level contract for reading and writing notification consents, sending push
 * consents and registering the device. Consent calls return RxJava Singles, while registerDevice
 * is a suspend function and must be called from a coroutine.
 */
package com.rendarex.data.interactor.device

import com.rendarex.data.client.DevicePushConsentBody
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single

interface DeviceInteractor {

    fun getDeviceNotificationConsents(): Single<List<DeviceNotificationConsent>>

    fun getNotificationConsents(): Single<List<NotificationConsent>>

    suspend fun registerDevice(): Boolean

    fun postDeviceConsents(deviceConsents: DeviceConsentBody): Single<Boolean>

    /**
     * Toggles a single consent, identified by its id.
     */
    fun updateDeviceConsent(id: String, enabled: Boolean): Single<Boolean>

    fun postDevicePushConsents(devicePushConsentBody: DevicePushConsentBody): Single<StandardResponse>

}
