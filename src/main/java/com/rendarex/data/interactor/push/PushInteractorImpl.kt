/*
 * Push token handling and push analytics go through Communicate, and the registered device list
 * comes from PushNotificationRepository. saveDeviceToken hands the token to Communicate as
 * pending, and registerForPush only asks Communicate to send that pending token, so the save has
 * to come first.
 */
package com.rendarex.data.interactor.push

import com.rendarex.data.client.model.v2.response.DeviceToken
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.communicate.data.Event
import com.rendarex.data.network.core.utils.Result
import com.rendarex.data.repository.pushNotification.PushNotificationRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PushInteractorImpl @Inject constructor(
        pushNotificationRepository: PushNotificationRepository,
        private val communicate: Communicate
) : PushInteractor {

    override fun registerForPush() {
        communicate.sendPendingToken()
    }

    override fun saveDeviceToken(token: String) {
        communicate.savePendingToken(token)
    }

    override fun trackPush(event: Event, trackInfo: Map<String, Any?>?) {
        // The callback logs both the success value and the error each time it runs, whichever of
        // them is set.
        communicate.trackPush(event, trackInfo) { error, success ->
            Timber.d(success.toString())
            Timber.e(error)
        }
    }

    /**
     * getDevices is called once, when the instance is built. The fifth component of its response,
     * the device list, becomes the emitted value.
     */
    override val deviceTokens: Single<List<DeviceToken>> = pushNotificationRepository
            .getDevices()
            .flatMap { (_, _, _, _, data) ->
                Single.just(data)
            }

    /**
     * A Success becomes a one-item Flowable and an Error becomes an error signal with the same
     * exception.
     */
    private fun getRegisterPushNotificationResponse(booleanResult: Result<Boolean>): Flowable<Boolean> {
        return when (booleanResult) {
            is Result.Success -> Flowable.just(booleanResult.data)
            is Result.Error -> Flowable.error(booleanResult.exception)
        }
    }
}
