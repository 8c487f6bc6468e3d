package com.rendarex.data.interactor.push

import com.rendarex.data.client.model.v2.response.DeviceToken
import com.rendarex.data.network.communicate.data.Event
import io.reactivex.Single

/**
 * Push registration and analytics; call saveDeviceToken before registerForPush so a token is
 * pending.
 */
interface PushInteractor {
    val deviceTokens: Single<List<DeviceToken>>

    /**
     * Sends the pending token
     */
    fun registerForPush()

    /**
     * Needs to be called before [registerForPush].
     */
    fun saveDeviceToken(token: String)

    /**
     * Sends push analytics
     */
    fun trackPush(event: Event, trackInfo: Map<String, Any?>?)
}
