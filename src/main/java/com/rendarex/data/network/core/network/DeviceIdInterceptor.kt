/*
 * Stamps every outgoing OkHttp request with the device id held in ConfigurationStorage, read anew
 * on each request.
 */
package com.rendarex.data.network.core.network

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor @Inject constructor(
    private val storage: ConfigurationStorage
): Interceptor {
    companion object {
        private const val DEVICE_ID_HEADER = "X-LS-DeviceId"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .apply {
                // addHeader appends rather than replaces, so a request that already carries this
                // header ends up with two values.
                addHeader(DEVICE_ID_HEADER, storage.deviceId)
            }
            .build()

        return chain.proceed(request)
    }
}
