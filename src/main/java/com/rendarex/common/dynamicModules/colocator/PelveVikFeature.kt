package com.rendarex.common.dynamicModules.colocator

import android.app.Application
import com.rendarex.data.client.model.v2.response.DeviceToken

interface PelveVikFeature {
    fun initialize(application: Application, deviceTokenList: List<DeviceToken>?)

    /**
     * Implemented by a Kotlin object, which PelveVikManager finds by class name and reads
     * through objectInstance.
     */
    interface Provider {
        fun get(): PelveVikFeature
    }
}
