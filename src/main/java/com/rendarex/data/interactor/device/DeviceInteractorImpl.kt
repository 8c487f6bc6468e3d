/*
 * Implements DeviceInteractor by forwarding each consent call unchanged to DeviceRepository and
 * device registration to General. It adds no scheduler, caching or mapping, so threading and error
 * handling come from the repository, General or the subscriber.
 */
package com.rendarex.data.interactor.device

import com.rendarex.data.client.DevicePushConsentBody
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.general.General
import com.rendarex.data.repository.device.DeviceRepository
import io.reactivex.Single
import javax.inject.Inject

class DeviceInteractorImpl @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val general: General
) : DeviceInteractor {

    /**
     * The return type is inferred from General.registerDevice, which must therefore yield the
     * Boolean that the interface declares.
     */
    override suspend fun registerDevice() = general.registerDevice()

    override fun getDeviceNotificationConsents(): Single<List<DeviceNotificationConsent>> {

        return deviceRepository.deviceNotificationConsents()
    }

    override fun getNotificationConsents(): Single<List<NotificationConsent>> {

        return deviceRepository.notificationConsents()
    }

    /**
     * This calls the repository's updateMyNotificationConsent, while postDeviceConsents calls
     * updateDeviceConsent; the names cross, so check which method a change belongs in.
     */
    override fun updateDeviceConsent(id: String, enabled: Boolean): Single<Boolean> {

        return deviceRepository.updateMyNotificationConsent(id, enabled)
    }

    override fun postDeviceConsents(deviceConsentBody: DeviceConsentBody): Single<Boolean> {
        return deviceRepository.updateDeviceConsent(deviceConsentBody)
    }

    override fun postDevicePushConsents(devicePushConsentBody: DevicePushConsentBody): Single<StandardResponse> {
        return deviceRepository.postDevicePushNotificationConsents(devicePushConsentBody)
    }
}
