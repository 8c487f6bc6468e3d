/*
 * Wraps callback-based consent and device calls from the Communicate and General clients into
 * RxJava Singles, and passes two consent posts straight through to the V3 API service. Each
 * callback bridge follows one pattern: a non-null exception becomes onError, otherwise the result
 * is normalised and emitted with onSuccess. Lists lose their null entries, and null booleans
 * become false. Nothing runs until a Single is subscribed, except registerDevice, which starts its
 * work as soon as it is called.
 */
package com.rendarex.data.repository.device

import com.rendarex.data.client.DevicePushConsentBody
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.core.utils.Result
import com.rendarex.data.network.general.General
import com.rendarex.data.network.general.data.DeviceConsent
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own, so each method call is independent of the others.
 */
class DeviceRepository @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3,
    private val general: General,
    private val communicate: Communicate
) {

    fun notificationConsents(): Single<List<NotificationConsent>> {
        // Work starts only on subscribe, and each subscription issues a new request; if the
        // callback is never invoked, the Single never emits.
        return Single.create { emitter ->
            communicate.getNotificationConsent { exception, list ->
                if (exception != null) {
                    emitter.onError(exception)
                } else {
                    // Null entries are dropped, so [a, null, b] becomes [a, b], and a null list
                    // becomes an empty list, so subscribers never receive null.
                    val filteredConsents: List<NotificationConsent>? = list?.filterNotNull()
                    emitter.onSuccess(filteredConsents ?: emptyList())
                }
            }
        }
    }

    fun deviceNotificationConsents(): Single<List<DeviceNotificationConsent>> {
        return Single.create { emitter ->
            communicate.getMyDeviceNotificationConsents { exception, list ->
                if (exception != null) {
                    emitter.onError(exception)
                } else {
                    val filteredConsents: List<DeviceNotificationConsent>? = list?.filterNotNull()
                    emitter.onSuccess(filteredConsents ?: emptyList())
                }
            }
        }
    }

    fun updateMyNotificationConsent(
        id: String,
        enabled: Boolean
    ): Single<Boolean> {
        return Single.create { emitter ->
            communicate.updateMyDeviceNotificationConsent(id, enabled)  { exception, value ->
                if (exception != null) {
                    emitter.onError(exception)
                } else {
                    // A null value with no exception is reported as false rather than as an error.
                    emitter.onSuccess(value ?: false)
                }
            }
        }
    }

    fun updateDeviceConsent(deviceConsentBody: DeviceConsentBody): Single<Boolean> {
        return Single.create { emitter ->
            val deviceConsent: DeviceConsent = mapDeviceConsent(deviceConsentBody)
            general.updateMyDeviceConsent(deviceConsent) { exception, value ->
                if (exception != null) {
                    emitter.onError(exception)
                } else {
                    emitter.onSuccess(value ?: false)
                }
            }
        }
    }

    fun postDeviceConsents(deviceConsents: DeviceConsentBody): Single<StandardResponse> {
        // Returns the service's Single unchanged, with no mapping or error handling here.
        return rendaRexApiServiceV3.postDeviceConsents(deviceConsents)
    }

    fun postDevicePushNotificationConsents(pushConsentBody: DevicePushConsentBody): Single<StandardResponse> {
        return rendaRexApiServiceV3.postDevicePushConsent(pushConsentBody)
    }

    // Registration runs in the background; success is reported without waiting for it.
    fun registerDevice(): Single<Result<Boolean>> {
        return try {
            // Starts on the main dispatcher and switches to IO for the registration call; the Job
            // is not kept, so it cannot be cancelled from here.
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    general.registerDevice()
                }
            }
            // The catch covers only the launch call, so errors from general.registerDevice stay
            // inside the coroutine and never reach this Single.
            return Single.just(Result.Success(true))
        } catch (e: Exception) {
            Single.just(Result.Error(e))
        }
    }
}
