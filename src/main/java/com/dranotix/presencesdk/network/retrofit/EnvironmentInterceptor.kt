/*
 * OkHttp interceptor that stamps every outgoing request with JSON content headers, locale, SDK
 * version, the configured API key and a device id, then passes it down the chain.
 */
package com.dranotix.presencesdk.network.retrofit

import android.content.Context

import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.DeviceIdUtils
import com.dranotix.presencesdk.util.LocaleHelper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class EnvironmentInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // header() replaces any value the caller already set for these names.
        val builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/vnd.amgr.v1.2+json")
            .header("Accept-Language", LocaleHelper.getAcceptLanguageHeader())
            .header("X-Tmx-Client-SDK", "Android v${CommonUtils.getPsdkVersionString()}")

        // Inject backend level API headers
        ConfigManager.getInstance(context).apply {
            builder.header("X-API-Key", consumerApiKey)
        }

        // A device id already on the request is kept; only a missing one is filled in.
        if (request.header("x-tmx-device-id") == null) {
            builder.header("x-tmx-device-id", DeviceIdUtils.getUniqueUserId(context))
        }
        request = builder.build()
        return chain.proceed(request)
    }
}
