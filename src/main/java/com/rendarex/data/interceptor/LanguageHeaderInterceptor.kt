/*
 * Adds an Accept-Language header with the default locale's language code, such as "en", to every
 * outgoing request.
 */
package com.rendarex.data.interceptor

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class LanguageHeaderInterceptor : Interceptor {

    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The locale is read per request, so a runtime locale change affects later calls.
        builder.addHeader(ACCEPT_LANGUAGE, Locale.getDefault().language)
        return chain.proceed(builder.build())
    }

}
