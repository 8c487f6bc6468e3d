/*
 * Stamps every outgoing request with the device id from preferences under a custom header, then
 * forwards it down the chain.
 */
package com.rendarex.data.interceptor

import com.rendarex.data.helper.Preferences

import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val preferences: Preferences) : Interceptor {

    companion object {
        private const val DEVICE_ID = "X-Ls-DeviceId"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so an existing header of the same name is kept alongside.
        builder.addHeader(DEVICE_ID, preferences.getDeviceId())
        return chain.proceed(builder.build())
    }

}
